#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin has copied every AAR
# to target/aar-files/; unzips each into target/aars/<artifactId>-<version>/, then
#  1. copies each AAR's classes.jar (and libs/*.jar) contents into target/classes,
#     so javac, kotlinc and surefire all see them (Maven puts no AAR on a class path);
#  2. runs Debian's aapt (aapt1) over the app res + all library res dirs, generating
#     R.java for the app package and, with --extra-packages, for every library package
#     (same ids), and packages target/resources.ap_ for Robolectric's binary resource mode;
#  3. writes com/android/tools/test_config.properties telling Robolectric where they are;
#  4. copies src/main/java less the files named in src/build/excluded-sources.txt
#     (one path a line, relative to src/main/java; # starts a comment) to target/app-src.
set -euo pipefail
BASE="$1"; APP_PKG="$2"; FRAMEWORK_RES="${3:-/usr/share/android-framework-res/framework-res.apk}"
T="$BASE/target"; AARS="$T/aars"; GEN="$T/generated-sources/r"; TCFG="$T/generated-test-resources/com/android/tools"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$AARS" "$T/app-src"; mkdir -p "$GEN" "$T/classes" "$TCFG" "$AARS"
cp -r "$BASE/src/main/java/." "$T/app-src/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/src/build/excluded-sources.txt" |
  while read -r p; do rm -rf "$T/app-src/$p"; done
for f in "$T"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
done
# aapt1 quirks in AAR (aapt2-era) values: no <id name=".."/> shorthand, and no format= on android: attrs
# inside <declare-styleable> ("Attribute android:alpha has already been defined").
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
# aapt1 wants @+id/ for an id first referenced before its definition (material >= 1.3 layouts)
find "$AARS" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

RES_ARGS=(); PKGS=()
for a in "$AARS"/*/; do
  a="${a%/}"
  if [ -f "$a/classes.jar" ]; then
    unzip -qqo "$a/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? -eq 11 ]
  fi
  for j in "$a"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qqo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [ $? -eq 11 ]; }
  done
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then RES_ARGS+=(-S "$a/res"); fi
  if [ -f "$a/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$a/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS="$BASE/src/main/assets"; mkdir -p "$T/empty-assets"; [ -d "$ASSETS" ] || ASSETS="$T/empty-assets"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
set +x
cat > "$TCFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: $(ls "$AARS" | wc -l) AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages"
