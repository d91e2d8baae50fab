#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars, compiles the app's resources with Debian's aapt
# into target/app.ap_ and R.java, writes one R per library package, and the Robolectric config.
set -euo pipefail
base="$1"
cd "$base"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/tmp $T/generated-sources/r $T/x
unpack() { # $1 aar dir of copies, $2 destination for classes, $3 x subdir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        d=$T/x/$3/$name
        if [ ! -d "$d" ]; then
            mkdir -p "$d"
            unzip -q -o "$aar" -d "$d"
            # patches 1-3 (BUILD-FACTS)
            if [ -d "$d/res" ]; then
                { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
                { grep -rlE '<attr format="[^"]*" name="android:' "$d/res" || true; } | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
                find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
                rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-* "$d"/res/*-v[4-9][0-9]
            fi
        fi
        if [ ! -e "$2/.unzipped-$name" ]; then
            [ -f "$d/classes.jar" ] && { unzip -qq -o "$d/classes.jar" -x META-INF/MANIFEST.MF -d "$2" >/dev/null 2>&1 || [ $? = 11 ]; }
            for j in "$d"/libs/*.jar; do [ -e "$j" ] && { unzip -qq -o "$j" -x META-INF/MANIFEST.MF -d "$2" >/dev/null 2>&1 || [ $? = 11 ]; }; done
            touch "$2/.unzipped-$name"
        fi
    done
}
unpack $T/aars/main $T/classes main
# test-only AARs: those in all/ not in main/
mkdir -p $T/aars/testonly
rm -f $T/aars/testonly/*.aar
for a in $T/aars/all/*.aar; do [ -e "$a" ] || continue; [ -e "$T/aars/main/$(basename "$a")" ] || cp "$a" $T/aars/testonly/; done
unpack $T/aars/testonly $T/test-classes test

S=""
for d in $T/x/main/*/; do [ -d "$d/res" ] && S="$S -S ${d}res"; done
mkdir -p src/main/assets
aapt package -f -m --no-crunch --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res $S -A src/main/assets -I $FW \
  -J $T/generated-sources/r -F $T/app.ap_ --output-text-symbols $T >/dev/null

# library R classes, non-final, values from the merged table; one per package (AARs may share one)
find $T/generated-sources/r -name R.java ! -path '*/com/nortario/alumnialliances/R.java' -delete
declare -A symbols=()
for d in $T/x/main/*/; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != com.nortario.alumnialliances ] || continue
    symbols[$pkg]="${symbols[$pkg]:-} $d/R.txt"
done
for pkg in "${!symbols[@]}"; do
    out=$T/generated-sources/r/$(echo "$pkg" | tr . /)/R.java
    mkdir -p "$(dirname "$out")"
    cat ${symbols[$pkg]} | awk -v pkg="$pkg" '
        FNR==NR { key=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key]=v; next }
        { t=$2; key=t" "$3; if (key in done) next; done[key]=1
          if (!(t in seen)) { order[++n]=t; seen[t]=1 }
          v=(key in val)?val[key]:(($1=="int[]")?"{ }":"0")
          body[t]=body[t] "        public static " $1 " " $3 " = " v ";\n" }
        END { print "package " pkg ";\n\npublic final class R {";
              for (i=1;i<=n;i++) { print "    public static final class " order[i] " {"; printf "%s", body[order[i]]; print "    }" }
              print "}" }' $T/R.txt - > "$out"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/app.ap_
android_custom_package=com.nortario.alumnialliances
P

# The stub server's https listener (Branch's SDK takes only an https API address): a self-signed key for
# 127.0.0.1, and a trust store with its certificate that surefire's argLine gives the test JVM alone.
if [ ! -s $T/tls/trust.p12 ]; then
    mkdir -p $T/tls
    rm -f $T/tls/stub.p12 $T/tls/stub.cer
    keytool -genkeypair -keystore $T/tls/stub.p12 -storetype PKCS12 -storepass stubserver -alias stub -keyalg RSA \
        -keysize 2048 -validity 3650 -dname CN=127.0.0.1 -ext san=ip:127.0.0.1 >/dev/null 2>&1
    keytool -exportcert -keystore $T/tls/stub.p12 -storepass stubserver -alias stub -file $T/tls/stub.cer >/dev/null 2>&1
    keytool -importcert -noprompt -keystore $T/tls/trust.p12 -storetype PKCS12 -storepass stubserver -alias stub \
        -file $T/tls/stub.cer >/dev/null 2>&1
fi
