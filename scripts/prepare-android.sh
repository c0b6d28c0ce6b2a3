#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): puts the AARs' classes on the class paths and makes R.
#  - every AAR of the main class path: classes.jar and libs/*.jar unpacked into target/classes;
#    the test-only AARs (androidx.test) into target/test-classes;
#  - R for com.solrato.safe, the packages the code imports R from and every AAR package with resources, by
#    Debian's aapt against Debian's framework-res.apk, into target/generated-sources/r;
#  - the resources packed into target/safe.ap_, which Robolectric loads (src/test/resources test_config).
set -euo pipefail
T=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # aar, destination of its classes
  local aar=$1 dest=$2 d=$X/$(basename "$1" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" -x 'jni/*' 'assets/*' 'proguard.txt' 'lint.jar' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
  done
  echo "$d"
}

RES_ARGS=()
PKGS=(res resources appres com.tencent.qcloud.tuikit.tuichat io.trtc.tuikit.atomicxcore)
for aar in "$T"/aar/main/*.aar; do
  d=$(unpack "$aar" "$T/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Android 10's aapt reads no <id name=..>, no format on a framework attr, and no attr that framework-res lacks.
    find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#android:(lStar|fontVariationSettings|ttcIndex)\b#\1#g'
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes" >/dev/null
done

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I "$FRAMEWORK" -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/safe.ap_"
