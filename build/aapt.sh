#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files under target/aars/NAME, puts its classes on the class
# path (androidx.test:monitor's on the test class path only), and links src/main/res with each
# AAR's res against Debian's framework-res.apk: R for the app and every AAR package goes into
# target/generated-sources/r, the resource package into target/core.ap_ for Robolectric.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
args=() pkgs=()
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar) d="$target/aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    out="$target/classes"; case $name in monitor|espresso-idling-resource) out="$target/test-classes";; esac
    [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar")
  fi
  case $name in monitor|espresso-idling-resource) continue;; esac
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && args+=(-S "$d/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/core.ap_"
