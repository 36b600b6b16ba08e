#!/bin/bash
# Unzips each AAR that maven-dependency-plugin copied to target/aars: its classes go into
# target/classes, its res/ joins Debian's aapt, which writes R for the app and every AAR package.
set -e
target="$1"; framework="$2"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar"
res_args=(); packages="com.albeza.common.lib:com.albeza.shop_library:me.jessyan.autosize:com.simple.spiderman:android.support.v4"
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
  if [ ! -f "$target/classes/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
    touch "$target/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
