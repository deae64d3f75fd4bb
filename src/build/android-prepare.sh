#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, right after maven-dependency-plugin:list has written
# target/aar.list: every AAR of the build (direct and transitive), with its scope and its file in the
# local repository, in Maven's resolution order.
#  1. unzips each AAR to target/aar/<scope>/<artifactId>-<version>/ and puts its classes.jar (and libs/*.jar)
#     on the class path by extracting them into target/classes (test-scope AARs, such as Robolectric's
#     androidx.test:monitor, into target/test-classes)
#  2. runs aapt (v1, Debian package "aapt") over src/main/res + every main-scope AAR's res/:
#     R.java for the app package and for every library package -> target/generated-sources/r,
#     and the resource apk target/resources.ap_ (binary manifest + resources.arsc + res/ + assets/)
#     (assets: the databases that src/main/sql/*.sql make, in target/assets)
#  3. writes target/test-classes/com/android/tools/test_config.properties, from which Robolectric
#     takes that apk and the manifest.
set -euo pipefail
BASEDIR=$1
T=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
LIST="$T/aar.list"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v sqlite3 >/dev/null || { echo "sqlite3 not found: apt-get install sqlite3" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # unzip_to ARCHIVE DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")  # JDK fallback, slower
  fi
}

# aapt v1 rejects a few aapt2-isms found in AAR resources; rewrite them to what aapt v1 accepts (same meaning):
#   <id name="x"/>                               -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#   <attr format="f" name="android:x"/> (styleable) -> <attr name="android:x"/>  ("Attribute "android:x" has already been defined")
#   "@id/x" used above its "@+id/x" in a layout  -> "@+id/x"                    ("No resource found that matches the given name")
fix_res_for_aapt1() {
  find "$1" -name '*.xml' -not -path '*/values*' -type f -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
}

# "  group:artifact:aar[:classifier]:version:scope:/path/to/file.aar" -> "scope path"
entries=$(sed -n -E 's/^ +([^ ]+):(compile|provided|runtime|test|system):(\/[^ ]+\.aar).*$/\2 \3/p' "$LIST")

# 1. Unzip the AARs and extract their classes. When the set of AARs changed since the last build, start from a
#    clean slate so that no class of an older version stays behind in target/classes.
if ! cmp -s "$LIST" "$T/aar/.list"; then
  rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/maven-status"
  while read -r scope file; do
    dir="$T/aar/$scope/$(basename "$file" .aar)"
    unzip_to "$file" "$dir"
    if [ -d "$dir/res" ]; then fix_res_for_aapt1 "$dir/res"; fi
    case "$scope" in test) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip_to "$jar" "$dest"; fi
    done
  done <<< "$entries"
  rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
  cp "$LIST" "$T/aar/.list"
fi

# 2. aapt: the app's res/ first (first -S wins), then each main-scope AAR's res/ as an overlay, in Maven's order.
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
while read -r scope file; do
  [ "$scope" = test ] && continue
  dir="$T/aar/$scope/$(basename "$file" .aar)"
  [ -d "$dir/res" ] || continue
  res_args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
done <<< "$entries"
# the app's second package (Code_module_advertising_a) uses its own R
pkgs+=(com.alritor.module_advertising_a)
# The app's asset databases are built from their SQL text: src/main/sql/<name>.sql -> assets/<name>
rm -rf "$T/assets" && mkdir -p "$T/assets"
for sql in "$BASEDIR"/src/main/sql/*.sql; do
  if [ -f "$sql" ]; then sqlite3 "$T/assets/$(basename "$sql" .sql)" < "$sql"; fi
done
assets_args=(-A "$T/assets")
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${assets_args[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# 3. Robolectric's build-system API: RobolectricTestRunner reads /com/android/tools/test_config.properties from
#    the test class path (4.18.1 uses android_resource_apk, android_merged_manifest, android_custom_package;
#    assets come from the apk).
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$app_pkg
EOF
