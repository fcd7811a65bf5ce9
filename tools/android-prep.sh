#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): what the Android Gradle plugin would do.
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar: classes.jar (and libs/*.jar) into
#     target/classes, so they are on the compile and test class paths; res/ and the manifest kept for aapt;
#  2. copies src/main/java and stubs/ into target/src, less the exclusion list given as $1 (pom.xml);
#  3. runs aapt: R.java for the app and every library package, and the binary resources Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar

# 1. AARs
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds a library's top-level functions (e.g. Koin's inject) through its .kotlin_module
    [ -f "$jar" ] && unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  done
done

# 2. sources less the exclusions
rm -rf $T/src; mkdir -p $T/src
cp -a src/main/java/. $T/src/
[ -d stubs ] && cp -a stubs/. $T/src/
shopt -s globstar nullglob
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -z "$line" ] && continue
  ( cd $T/src && for f in $line; do rm -rf -- "$f"; done )
done <<< "${1:-}"
find $T/src -type d -empty -delete

# 3. R and binary resources
R=$T/generated-sources/r; rm -rf $R; mkdir -p $R
resdirs=(); [ -d src/main/res ] && resdirs+=(-S src/main/res)
pkgs=(org.videolan com.facebook.stetho)
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p $T/assets
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${resdirs[@]}" -A $T/assets \
  --extra-packages "$extra" -J $R -F $T/resources.ap_
# the checked-in library R classes stay
rm -f $R/com/commonsware/cwac/saferoom/R.java $R/com/cydenia/p2plib/R.java
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.dratano.babymonitor
PROPS
