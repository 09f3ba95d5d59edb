# Adds the AARs' classes and R classes to target/classes, then runs the tests.
set -e
mvn -q -ntp dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
S=
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
done
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -J target --extra-packages androidx.appcompat:androidx.core $S
javac -d target/classes $(find target -name R.java)
mvn -ntp test
