#!/usr/bin/env bash
# Quick compile check for helpers: compiles the sources the pom includes, plus the files or folders
# given as arguments (paths under src/main/java or stubs/java), into a private temp folder.
# Needs one `mvn compile` run first (target/aars, target/x, target/cp.txt). Prints javac's errors.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
tmp=$(mktemp -d /tmp/check.XXXXXX)
trap 'rm -rf "$tmp"' EXIT
[ target/cp.txt -nt pom.xml ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
mkdir -p "$tmp/r" "$tmp/out"
S=""; for d in target/x/main/*/; do [ -d "$d/res" ] && S="$S -S ${d}res"; done
aapt package -f -m --no-crunch --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -J "$tmp/r" >/dev/null
python3 build/sources.py "$@" > "$tmp/files"
find target/generated-sources/r -name R.java ! -path '*com/nortario/alumnialliances/R.java' >> "$tmp/files"
find "$tmp/r" -name R.java >> "$tmp/files"
jars=$(find target/x/main -name 'classes.jar' -o -path '*/libs/*.jar' | tr '\n' ':')
javac -nowarn -Xmaxerrs 10000 --release 8 -encoding UTF-8 -proc:none -d "$tmp/out" -cp "$(cat target/cp.txt):$jars" @"$tmp/files" 2>&1 \
    | grep -v '^Note:' || true
echo "check done ($(wc -l < "$tmp/files") files)"
