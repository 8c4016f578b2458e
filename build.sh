# Run by Maven before compile: puts the AARs' classes on the class path, copies Capacitor's cordova.js, links all resources with aapt and writes R.
set -e
c=node_modules/@capacitor/android/capacitor/src/main
rm -rf target/x target/gen; mkdir -p target/x target/gen target/a/public target/classes/com/android/tools
S="-S $c/res"; P=com.getcapacitor.android
for a in target/dependency/*.aar; do
  d=target/x/${a##*/}; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -f $d/res/values/values.xml ] && sed -i 's/<id name=/<item type="id" name=/g;/"android:lStar"/d' $d/res/values/values.xml
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
cp node_modules/@capacitor/core/cordova.js target/a/public
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -A target/a -A $c/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -J target/gen --extra-packages $P
rm target/gen/com/evnovel/ex1/R.java target/gen/androidx/coordinatorlayout/R.java
echo android_resource_apk=$PWD/target/app.apk > target/classes/com/android/tools/test_config.properties
