#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources with ${project.build.directory} ${project.basedir}.
# Needs: aapt, android-framework-res (apt), unzip, python3.
# 1. the sources to build: src/main/java less the README's not-yet-built list -> target/app-src
# 2. each AAR: classes into target/classes, res as an aapt overlay
# 3. aapt: R.java of the app, com.lc.appbase and the libraries; resources.ap_ for Robolectric
set -euo pipefail
T="$1"; B="${2:-$(dirname "$T")}"
FW=/usr/share/android-framework-res/framework-res.apk
python3 "$B/build/sources.py" "$B" "$T/app-src"
GEN="$T/generated-sources/aapt"; mkdir -p "$GEN" "$T/classes"
res_args=()
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # library classes -> target/classes (Maven never puts an AAR on a class path)
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    rm -f "$T/aar/.fixed"
  fi
  # library res -> overlay (first -S wins on duplicates)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
# AAPT2-only syntax in AAR res -> aapt1 syntax (only on freshly unzipped copies)
[ -f "$T/aar/.fixed" ] || { python3 "$B/build/fix_res.py" "$T"/aar/*/res; touch "$T/aar/.fixed"; }
rm -rf "$GEN"; mkdir -p "$GEN" "$T/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${res_args[@]}" \
  $( [ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets" ) \
  -I "$FW" \
  --extra-packages com.lc.appbase:com.baijiayun.livecore:com.talrovel.librarycalendar -J "$GEN" --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_"
# library R classes: only each library's own symbols (its R.txt), with the app's ids;
python3 "$B/build/lib_r.py" "$T/aapt/R.txt" "$GEN" "$T"/aar/*/
