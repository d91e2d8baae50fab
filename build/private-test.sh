#!/usr/bin/env bash
# For a developer working beside others: copies the tree (with target/) to a private folder and runs the
# given tests there, so that two test runs never share one target/. Usage: build/private-test.sh NAME TestClass[,Other]
set -euo pipefail
name="$1"; tests="$2"
src="$(cd "$(dirname "$0")/.." && pwd)"
dst="/tmp/private-$name"
mkdir -p "$dst"
rsync -a --delete --exclude .git --exclude target/surefire-reports --exclude target/screens "$src/" "$dst/"
cd "$dst"
mvn -o -q test -Dtest="$tests" -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -v '^caution' | tail -80 || true
grep -h 'Tests run' target/surefire-reports/*.txt 2>/dev/null || true
