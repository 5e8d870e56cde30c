#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs, links the sources that are in the build,
# and links all resources with Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGES="com.cyvizo.airblock:com.cyvizo.basicview:com.cyvizo.codey:com.cyvizo.common:com.cyvizo.connect:com.cyvizo.mbotseries:com.cyvizo.next:com.cyvizo.unity:com.cyvizo.xlight"

# 1. AARs: classes into target/classes (both compilers and the tests see them), res kept for aapt.
mkdir -p $T/aar $T/classes
aar_res=() aar_packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x "META-INF/*" -d $T/classes 2>/dev/null || true
    done
    # aapt v1 reads <id name="x"/> in value files only as <item type="id" name="x"/>.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aar_res+=(-S "$dir/res")
    aar_packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 2. Sources: src/main/java less the patterns in build/excluded.txt, as symbolic links.
rm -rf $T/included-sources; mkdir -p $T/included-sources
patterns=$(grep -vE '^\s*(#|$)' build/excluded.txt || true)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
  skip=
  while read -r p; do
    [ -z "$p" ] && continue
    case "$f" in $p|$p/*) skip=1; break;; esac
  done <<< "$patterns"
  [ -n "$skip" ] && continue
  mkdir -p "$T/included-sources/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/included-sources/$f"
done

# 3. Resources: the app's and every AAR's in one call, an R.java for each package.
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${aar_packages[*]}"):$APP_PACKAGES
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${aar_res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $T/resources.ap_
