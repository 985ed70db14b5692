#!/usr/bin/env bash
# Links the app's resources with those of its AARs (Debian's aapt against framework-res.apk),
# writes the R classes of the AARs' and modules' packages, and puts the AARs' classes.jar into the
# classes folder, so that Kotlin, javac and Robolectric see them. Run by Maven at generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen"
res_args=() packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] && [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" -d "$aar"; }
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "../../$aar/classes.jar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt 1 rejects <id name="x"/> in values: write it as <item type="id" name="x"/>
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$aar/res")
  fi
done
# the app's modules whose R classes the code imports
packages+=(com.ydyh.jsq com.dalviren.opencalculator com.saikei.moudel_aa)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
# the app's own R class is src/main/java/com/gartelix/galtetec/R.java
rm -f "$gen/com/gartelix/galtetec/R.java"
