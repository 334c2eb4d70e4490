#!/bin/sh
# Unpacks the AARs and links all resources into R and target/app.ap_.
set -e
cd target
mkdir -p gen
S=; P=
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  # Debian's aapt knows no <id> tag
  find $d/res -path '*/values*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
