#!/bin/sh
# Remakes this folder's binary test data with Debian's aapt2 and keytool and the built tool jar:
# base.zip (a module with a placeholder dex), app.aab (built from it), release.p12 (RSA 3072, alias release).
set -e
here=$(cd "$(dirname "$0")" && pwd); jar=$here/../../../target/libbundletool.so
work=$(mktemp -d); cd "$work"; mkdir -p res/values base/manifest base/dex
cat > AndroidManifest.xml <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.example.hello" android:versionCode="1" android:versionName="1.0">
  <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34"/>
  <application android:label="@string/app_name"/>
</manifest>
XML
echo '<resources><string name="app_name">Hello</string></resources>' > res/values/strings.xml
aapt2 compile --dir res -o res.zip
aapt2 link --proto-format -o proto.apk -I /usr/share/android-framework-res/framework-res.apk --manifest AndroidManifest.xml res.zip
rm -f "$here/base.zip" "$here/app.aab" "$here/release.p12"
(cd base && unzip -q ../proto.apk && mv AndroidManifest.xml manifest/ && printf 'dex\n035\0' > dex/classes.dex && zip -qr "$here/base.zip" .)
java -cp "$jar" com.android.tools.build.bundletool.BundleToolMain build-bundle --modules="$here/base.zip" --output="$here/app.aab"
keytool -genkeypair -keystore "$here/release.p12" -storetype PKCS12 -alias release -keyalg RSA -keysize 3072 \
  -storepass testpass -keypass testpass -dname CN=Test -validity 36500
