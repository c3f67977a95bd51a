#!/bin/bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. copies src/main/java, less the files listed in build-support/kept-out.txt, to the compile folder;
#  2. fetches the JPush jars from the npm registry (jpush-react-native, jcore-react-native);
#  3. unpacks every AAR's classes onto the compile output and fixes its res/ for aapt v1;
#  4. runs aapt: R for the app and every library package, and the resources apk Robolectric loads;
#  5. writes Robolectric's test_config.properties.
set -euo pipefail
BASE="$1"; T="$BASE/target"
CLASSES="$T/classes"; AARS="$T/aars"; AAR_DIR="$T/aar"; GEN="$T/generated-sources/r"; SRC="$T/java-src"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$CLASSES" "$AAR_DIR" "$GEN" "$T/test-classes/com/android/tools"

# 1. sources that compile
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f | sed 's|^\./||' | sort \
  | { grep -vxF -f <(grep -v '^#' "$BASE/build-support/kept-out.txt" | sed '/^$/d'; echo /) || true; } \
  | tar -cf - -T - ) | tar -C "$SRC" -xf -

unpack_jar() { # jar -> compile output; keeps META-INF/*.kotlin_module, drops fonts/
  unzip -qo "$1" -d "$CLASSES" -x 'META-INF/*' 'fonts/*' 'module-info.class' 2>/dev/null || true
  unzip -qo "$1" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || true
}

# 2. JPush and JCore jars, served by the npm registry inside the React Native packages
NPM="$T/npm"
if [ ! -f "$NPM/.done" ]; then
  rm -rf "$NPM"; mkdir -p "$NPM"
  (cd "$NPM" && npm pack --silent jpush-react-native@2.9.9 jcore-react-native@1.9.9 >/dev/null)
  for f in "$NPM"/*.tgz; do tar -C "$NPM" -xzf "$f" --wildcards 'package/android/libs/*.jar'; done
  touch "$NPM/.done"
fi
for j in "$NPM"/package/android/libs/*.jar; do unpack_jar "$j"; done

# 3. AARs
RES_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar); d="$AAR_DIR/$name"
  if [ ! -f "$d/.done" ]; then   # the file name carries the version
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g'
    fi
    touch "$d/.done"
  fi
  [ -f "$d/classes.jar" ] && unpack_jar "$d/classes.jar"
  for j in "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    case "$(basename "$j")" in r-classes.jar) continue;; esac
    unpack_jar "$j"
  done
  case "$name" in support-compat-*) continue;; esac   # its res clashes with androidx core; classes suffice
  if [ -d "$d/res" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# 4. aapt
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"

# 5. Robolectric's view of the "merged" manifest and the resources
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.bellevex.teacherjobs
PROPS
