#!/usr/bin/env bash
# Fetches and unpacks the AndroidX libraries, puts their classes on the class path, links the app's
# and the libraries' resources with Debian's aapt into nSmart.R (plus one R class per library), and
# tells Robolectric where the app is.
set -euo pipefail
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar" "$T/r" "$T/test-libs"
# AndroidX POMs name AARs without a type, so Maven can't take them transitively: the whole set is
# listed here and copied by a generated POM that takes none of their dependencies.
if [ ! -d "$T/libs" ]; then
  while read -r group artifact version type; do
    echo "<dependency><groupId>$group</groupId><artifactId>$artifact</artifactId><version>$version</version><type>${type:-jar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done > "$T/libs.xml" <<'LIBS'
androidx.activity activity 1.2.4 aar
androidx.fragment fragment 1.3.6 aar
androidx.annotation annotation 1.2.0
androidx.annotation annotation-experimental 1.1.0 aar
androidx.core core 1.6.0 aar
androidx.collection collection 1.1.0
androidx.arch.core core-common 2.1.0
androidx.arch.core core-runtime 2.1.0 aar
androidx.versionedparcelable versionedparcelable 1.1.1 aar
androidx.tracing tracing 1.0.0 aar
androidx.appcompat appcompat 1.3.1 aar
androidx.appcompat appcompat-resources 1.3.1 aar
com.google.android.material material 1.6.0 aar
androidx.cardview cardview 1.0.0 aar
androidx.constraintlayout constraintlayout 2.0.1 aar
androidx.constraintlayout constraintlayout-solver 2.0.1
androidx.coordinatorlayout coordinatorlayout 1.1.0 aar
androidx.cursoradapter cursoradapter 1.0.0 aar
androidx.customview customview 1.1.0 aar
androidx.drawerlayout drawerlayout 1.1.1 aar
androidx.dynamicanimation dynamicanimation 1.0.0 aar
androidx.interpolator interpolator 1.0.0 aar
androidx.recyclerview recyclerview 1.2.1 aar
androidx.transition transition 1.3.0 aar
androidx.vectordrawable vectordrawable 1.1.0 aar
androidx.vectordrawable vectordrawable-animated 1.1.0 aar
androidx.viewpager viewpager 1.0.0 aar
androidx.viewpager2 viewpager2 1.0.0 aar
androidx.documentfile documentfile 1.0.0 aar
androidx.legacy legacy-support-core-utils 1.0.0 aar
androidx.loader loader 1.0.0 aar
androidx.localbroadcastmanager localbroadcastmanager 1.0.0 aar
androidx.print print 1.0.0 aar
androidx.lifecycle lifecycle-common 2.3.1
androidx.lifecycle lifecycle-livedata 2.3.1 aar
androidx.lifecycle lifecycle-livedata-core 2.3.1 aar
androidx.lifecycle lifecycle-runtime 2.3.1 aar
androidx.lifecycle lifecycle-viewmodel 2.3.1 aar
androidx.lifecycle lifecycle-viewmodel-savedstate 2.3.1 aar
androidx.savedstate savedstate 1.1.0 aar
androidx.navigation navigation-common 2.3.5 aar
androidx.navigation navigation-runtime 2.3.5 aar
androidx.navigation navigation-fragment 2.3.5 aar
androidx.navigation navigation-ui 2.3.5 aar
androidx.room room-common 2.4.2
androidx.room room-runtime 2.4.2 aar
androidx.sqlite sqlite 2.2.0 aar
androidx.sqlite sqlite-framework 2.2.0 aar
androidx.test monitor 1.8.0 aar
androidx.test.espresso espresso-idling-resource 3.7.0 aar
LIBS
  sed -i '1i <project><modelVersion>4.0.0</modelVersion><groupId>calrero.app</groupId><artifactId>libs</artifactId><version>1</version><dependencies>' "$T/libs.xml"
  echo '</dependencies></project>' >> "$T/libs.xml"
  mvn -q -B -f "$T/libs.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory="$T/libs"
  mv "$T"/libs/monitor-*.aar "$T"/libs/espresso-idling-resource-*.aar "$T/test-libs"
fi
for lib in "$T"/libs/*.jar; do unzip -qo "$lib" -x 'META-INF/*' -d "$T/classes"; done
res_args=()
for aar in "$T"/libs/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects some forms that aapt2 wrote into the AARs; rewrite them, drop API 31+ folders.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$T/classes"
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" \
  --custom-package nSmart -J "$T/generated-sources/r" -F "$T/app.ap_" --output-text-symbols "$T/r"
# Each library's R class holds only its own symbols, with the ids the app's R.txt gave them.
for dir in "$T"/aar/*; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  out=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { key=$2" "$3; $1=$2=$3=""; val[key]=substr($0,4); next }
    { key=$2" "$3; if (!(key in val)) next; t[$2]=t[$2] "    public static " ($1=="int[]" ? "int[] " $3 " = new int[]" : "int " $3 " = ") val[key] ";\n" }
    END { printf "package %s;\npublic final class R {\n", pkg; for (k in t) printf "  public static final class %s {\n%s  }\n", k, t[k]; print "}" }' \
    "$T/r/R.txt" "$dir/R.txt" > "$out"
done
for aar in "$T"/test-libs/*.aar; do
  unzip -qo "$aar" classes.jar -d "$T/aar/test" && unzip -qo "$T/aar/test/classes.jar" -x 'META-INF/*' -d "$T/test-classes"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=nSmart
PROPS
