#!/usr/bin/env bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpack every AAR that Maven resolved (lists written by dependency:build-classpath, class-path order)
#  2. copy the classes of each AAR (classes.jar, libs/*.jar) into target/classes (main) or target/test-classes (test)
#  3. aapt package: R.java for the app package and for every library package whose R.txt has symbols,
#     plus the binary resource apk (resources.ap_) that Robolectric loads.
set -euo pipefail

: "${MAIN_AARS:?}" "${TEST_AARS:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}"
: "${MANIFEST:?}" "${APP_RES:?}" "${R_DIR:?}" "${RES_APK:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# AAPT2-only syntax that Debian's aapt (v1) rejects, rewritten in the unpacked copy of an AAR's res/:
#   <id name="x"/>                                   ->  <item type="id" name="x"/>
#   <attr format="f" name="android:x"/> (styleable)  ->  <attr name="android:x"/>   (aapt1: "already been defined")
#   @id/x used before the @+id/x that defines it     ->  every @+id is also declared in values/aapt1-ids.xml
#   <macro name="m">v</macro> + @macro/m             ->  @macro/m replaced by v, <macro> removed
#   <dimen name="x">30%</dimen>                      ->  <item name="x" type="dimen" format="fraction">30%</item>
aapt1_compat() {
  local res=$1 ids declared macros
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 |
    xargs -0 -r sed -i -E 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id[[:space:]]+name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g; s#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g; s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'

  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" --include='*.xml' | sed 's#^@+id/##' | sort -u || true)
  if [ -n "$ids" ]; then
    declared=$(grep -rhoE '<item[^>]*>' "$res" --include='*.xml' | grep 'type="id"' | sed -E 's#.*name="([^"]+)".*#\1#' | sort -u || true)
    ids=$(comm -23 <(echo "$ids") <(echo "$declared"))
    if [ -n "$ids" ]; then
      mkdir -p "$res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        echo "$ids" | sed 's#.*#    <item type="id" name="&"/>#'
        echo '</resources>'; } > "$res/values/aapt1-ids.xml"
    fi
  fi

  if grep -rqs '<macro' "$res"; then
    macros=$(mktemp)
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" --include='*.xml' |
      sed -E 's#[&|\\]#\\&#g; s#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$macros"
    find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d'
    { find "$res" -name '*.xml' -print0 | xargs -0 -r grep -lZ '@macro/' || true; } | xargs -0 -r sed -i -f "$macros"
    { find "$res" -name '*.xml' -print0 | xargs -0 -r grep -lZ '@macro/' || true; } | xargs -0 -r sed -i -f "$macros"
    rm -f "$macros"
  fi
}

# Optional (DROP_RES_ABOVE_API=29): delete an AAR's res/*-vNN dirs with NN above that API level. They can
# only hold resources for newer platforms (e.g. material 1.6's values-v31 -> @android:color/system_*), which
# the API 29 framework-res cannot link. Robolectric then uses the unqualified fallbacks on every SDK.
drop_newer_qualifiers() {
  local res=$1 q api
  [ -n "${DROP_RES_ABOVE_API:-}" ] && [ -d "$res" ] || return 0
  for q in "$res"/*-v[0-9]*; do
    [ -d "$q" ] || continue
    api=${q##*-v}; api=${api%%[!0-9]*}
    if [ -n "$api" ] && [ "$api" -gt "$DROP_RES_ABOVE_API" ]; then
      echo "android-res: dropping ${q#$AAR_DIR/}" >&2
      rm -rf "$q"
    fi
  done
}

# unpack <list file> <subdir> <classes dest>: prints the unpacked AAR dirs, in list order
unpack() {
  local list=$1 sub=$2 dest=$3 aar name dir jar copy_classes=yes
  mkdir -p "$AAR_DIR/$sub" "$dest"
  [ -s "$list" ] || return 0
  # classes are copied again only when the AAR list changed (or the classes dir was cleaned);
  # then the files copied last time are removed first, so no class of an old version stays behind
  if cmp -s "$list" "$dest/.aar-classes-$sub"; then
    copy_classes=no
  elif [ -f "$dest/.aar-classes-$sub.files" ]; then
    (cd "$dest" && tr '\n' '\0' < ".aar-classes-$sub.files" | xargs -0 -r rm -f)
  fi
  [ "$copy_classes" = no ] || : > "$dest/.aar-classes-$sub.files"
  { tr ':' '\n' < "$list"; echo; } | while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    # the test list holds every AAR; skip those already handled as main AARs
    # (grep reads the whole list: with -q it may exit early, and pipefail then reports tr's SIGPIPE)
    if [ "$sub" = test ] && tr ':' '\n' < "$MAIN_AARS" | grep -xF "$aar" >/dev/null; then continue; fi
    name=$(basename "$aar" .aar)
    dir=$AAR_DIR/$sub/$name
    # unpacked copies are reused unless the AAR, this script or the DROP_RES_ABOVE_API knob changed
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$0" -nt "$dir/.unpacked" ] ||
       [ "$(cat "$dir/.unpacked")" != "drop=${DROP_RES_ABOVE_API:-}" ]; then
      rm -rf "$dir"
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      drop_newer_qualifiers "$dir/res"
      aapt1_compat "$dir/res"
      echo "drop=${DROP_RES_ABOVE_API:-}" > "$dir/.unpacked"
    fi
    if [ "$copy_classes" = yes ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
          unzip -q -o "$jar" -d "$dest"
          unzip -Z1 "$jar" | grep -v '/$' >> "$dest/.aar-classes-$sub.files" || true
        fi
      done
    fi
    echo "$dir"
  done
  cp "$list" "$dest/.aar-classes-$sub"
}

# one resource step at a time (several builds may share this target dir)
mkdir -p "$AAR_DIR"
exec 8>"$AAR_DIR/.lock"
flock 8

mapfile -t main_dirs < <(unpack "$MAIN_AARS" main "$CLASSES_DIR")
mapfile -t test_dirs < <(unpack "$TEST_AARS" test "$TEST_CLASSES_DIR")

app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
res_args=()
pkgs=()
for dir in "${main_dirs[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [[ " ${pkgs[*]-} " != *" $pkg "* ]]; then
      pkgs+=("$pkg")
    fi
  fi
done
for dir in "${test_dirs[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    echo "android-res: WARNING test-scope AAR with resources is not linked: $dir" >&2
  fi
done

# Optional (FRAMEWORK_EXT_ATTRS="lStar:0x01010647:float ..."): framework attrs newer than API 29 that AARs
# reference (androidx.core >= 1.7 declares android:lStar, API 31). aapt links against a second "android"
# package (id 0x01) holding just those attrs at their real public ids (android.R.attr.lStar = 0x01010647).
FRAMEWORK_EXT=
if [ -n "${FRAMEWORK_EXT_ATTRS:-}" ]; then
  ext=$AAR_DIR/android-ext
  rm -rf "$ext"; mkdir -p "$ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
  { echo '<resources>'
    for a in $FRAMEWORK_EXT_ATTRS; do
      IFS=: read -r n id fmt <<< "$a"
      echo "  <attr name=\"$n\" format=\"$fmt\"/>"
      echo "  <public type=\"attr\" name=\"$n\" id=\"$id\"/>"
    done
    echo '</resources>'; } > "$ext/res/values/attrs.xml"
  "$AAPT" package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/android-ext.apk"
  FRAMEWORK_EXT=$ext/android-ext.apk
fi

extra=$(IFS=:; echo "${pkgs[*]-}")
# up to date? same inputs as last time and nothing in the app's res/manifest (or this script) is newer
inputs="$(cat "$MAIN_AARS") | $FRAMEWORK_RES | ${FRAMEWORK_EXT_ATTRS:-} | ${DROP_RES_ABOVE_API:-} | $extra"
if [ -s "$RES_APK" ] && [ -d "$R_DIR" ] && [ "$inputs" = "$(cat "$AAR_DIR/.aapt-inputs" 2>/dev/null)" ] &&
   [ -z "$(find "$APP_RES" "$MANIFEST" "$0" ${APP_ASSETS:+$(ls -d "$APP_ASSETS" 2>/dev/null)} -newer "$RES_APK" -print -quit)" ]; then
  echo "android-res: resources up to date ($RES_APK)"
  exit 0
fi
# R.java is written to a new dir and swapped in at the end, so that R_DIR is never half-written
rm -rf "${R_DIR}_new_$$"
mkdir -p "${R_DIR}_new_$$" "$(dirname "$RES_APK")"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-crunch
     -M "$MANIFEST" -I "$FRAMEWORK_RES" ${FRAMEWORK_EXT:+-I "$FRAMEWORK_EXT"}
     -S "$APP_RES" "${res_args[@]}"
     -J "${R_DIR}_new_$$" -F "$RES_APK")
[ -n "$extra" ] && cmd+=(--extra-packages "$extra")
[ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ] && cmd+=(-A "$APP_ASSETS")
echo "android-res: ${#main_dirs[@]} main AARs ($(( ${#res_args[@]} / 2 )) with resources), ${#test_dirs[@]} test AARs; R packages: $app_pkg${extra:+:$extra}"
# (a second "android" package makes aapt warn on every lookup past API 29's entry count: filter that noise)
"${cmd[@]}" 2> >(grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' >&2)
rm -rf "${R_DIR}_old_$$"
[ ! -d "$R_DIR" ] || mv "$R_DIR" "${R_DIR}_old_$$"
mv "${R_DIR}_new_$$" "$R_DIR"
rm -rf "${R_DIR}_old_$$"
echo "$inputs" > "$AAR_DIR/.aapt-inputs"
