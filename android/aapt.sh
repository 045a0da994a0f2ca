#!/usr/bin/env bash
# Second build step: unzips the AARs that android/pom.xml copied, links the app's and the libraries' resources
# with Debian's aapt (one R per package, same ids), and writes the .ap_ and the test_config.properties through
# which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aar gen=target/generated-sources/r conf=target/test-config/com/android/tools
rm -rf "$gen" "$conf" && mkdir -p "$gen" "$conf"
res=() pkgs=com.valrodex.libs.analytics
for f in "$aars"/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -q "$f" -d "$d"
  [ -d "$d/res" ] || continue
  # aapt v1 rejects the <id name="x"/> tag: rewrite it to <item type="id" name="x"/>
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.galvevio.kharch\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > "$conf/test_config.properties"
