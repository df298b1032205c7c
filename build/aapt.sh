#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path and
# builds R and the resources APK (res, assets) with Debian's aapt.
set -e
cd target
mkdir -p aar generated-sources/r
res=() packages=
for aar in aars/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
