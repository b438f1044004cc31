#!/usr/bin/env bash
# Stands in for the Android Gradle plugin: unpacks the AARs that Maven copied (initialize phase),
# puts their classes on the class path and links all resources with Debian's aapt (v1) against
# the framework's resources. Run by exec-maven-plugin in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aapt"

unpack() {   # $1 = aar, $2 = where its classes go
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do unpack "$aar" "$T/test-classes"; done

res_args=() packages=()
for dir in "$T"/aar/*; do
  [ -d "$dir/res" ] || continue
  # aapt v1 does not read three things in these values files: <id/> elements, format= on an
  # android: attr, and core's android:lStar, which the API-29 framework lacks.
  find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#"android:lStar"#"android_lStar"#g; s#android:lStar#android_lStar#g'
  res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
# The committed R.java stays the app's R; its numbers are pinned by res/values/public.xml.
rm -f "$T/generated-sources/r/com/dalrezo/R.java"
