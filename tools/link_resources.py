#!/usr/bin/env python3
"""Build step: unpacks the AARs, links the resources with Debian's aapt, and tells Robolectric where they are.

Usage (run by the pom in generate-sources): link_resources.py TARGET_DIR FRAMEWORK_RES_APK
- every target/aar-files/*.aar is unpacked into target/aar/NAME; its classes.jar and libs/*.jar
  go into target/classes, so they are on the compile and test class paths;
- what Debian's aapt (Android 10) can't read is rewritten in the AARs' resources: attributes of
  the android package that its framework-res.apk doesn't have are dropped (an AAR's R index of
  such an attribute points at the attribute of the same name in its own package, if any), <id> becomes
  <item type="id">, a format on an android attribute is dropped, macros are inlined, a fraction dimen is an <item>, an @id is
  declared where it is used, and folders for Android 11 and later (-v30 and up) are left out;
- aapt links src/main/res and every AAR's res/ into target/resources.ap_; the R class of each SDK
  package holds every resource, that of each AAR package the symbols of its R.txt with the linked
  ids (the app's own R.java is given in src/main/java);
- target/classes/com/android/tools/test_config.properties points Robolectric at the result.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'it.privoza.gsignclientandroid'
SDK_PACKAGES = ['com.dalnedor.android.namirialfeagui', 'com.dalnedor.android.utils',
                'com.dalnedor.android.namirialpdf', 'com.dalnedor.android.namirialcamera',
                'com.dalnedor.android.namirialds', 'com.dalnedor.android.license',
                'com.dalnedor.android.namirialfeastyles']


def unpack_aars(target):
    classes = os.path.join(target, 'classes')
    res_dirs, packages = [], {}
    for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aar', name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
                aar.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            if os.path.isdir(os.path.join(out, 'libs')):
                jars += [os.path.join(out, 'libs', j) for j in os.listdir(os.path.join(out, 'libs'))]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                               if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages[re.search(r'package="([^"]+)"', manifest).group(1)] = os.path.join(out, 'R.txt')
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


def framework_attrs(target, framework):
    cache = os.path.join(target, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def rewrite_for_aapt(res_dirs, known, target):
    stamp = os.path.join(target, 'aar', '.rewritten')
    if os.path.exists(stamp):
        return
    unknown = lambda m: m.group(2) not in known
    macros = {}
    for res in res_dirs:
        values = os.path.join(res, 'values', 'values.xml')
        if os.path.exists(values):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()))
    for res in res_dirs:
        for folder in os.listdir(res):
            if re.search(r'-v[3-9][0-9]\b', folder):
                shutil.rmtree(os.path.join(res, folder))
        for folder, _, files in os.walk(res):
            for name in files:
                if not name.endswith('.xml'):
                    continue
                path = os.path.join(folder, name)
                text = open(path, encoding='utf-8').read()
                new = re.sub(r'(<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>)',
                             lambda m: '' if unknown(m) else m.group(1), text)
                new = re.sub(r'(<attr name="android:([A-Za-z0-9_]+)"\s*/>)',
                             lambda m: '' if unknown(m) else m.group(1), new)
                new = re.sub(r'(\sandroid:([A-Za-z0-9_]+)="[^"]*")',
                             lambda m: '' if unknown(m) else m.group(1), new)
                new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
                while '@macro/' in new:
                    new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                if os.path.basename(folder) != 'values':
                    new = new.replace('="@id/', '="@+id/')
                new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
                new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
    open(stamp, 'w').close()


def write_library_r(packages, linked_symbols, out):
    linked = {}
    for line in open(linked_symbols):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        linked[(rtype, name)] = (kind, value)
    for package, symbols in packages.items():
        if not os.path.exists(symbols):
            continue
        classes = {}
        for line in open(symbols):
            kind, rtype, name, _ = line.rstrip('\n').split(' ', 3)
            value = linked.get((rtype, name))
            if value is None and '_android_' in name:
                value = linked.get((rtype, name.replace('_android_', '_')))
            if value is None:
                continue
            value = value[1].replace('{', '{ ').replace('}', ' }') if kind == 'int[]' else value[1]
            classes.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
        folder = os.path.join(out, package.replace('.', '/'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for rtype, fields in sorted(classes.items()):
                f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(fields)))
            f.write('}\n')


def check_app_ids(symbols):
    """The app's R.java is given: each of its ids must be the one aapt linked (res/values/public.xml pins them)."""
    linked = {tuple(line.split()[1:3]): line.split()[3] for line in open(symbols) if line.startswith('int ')}
    given = open(os.path.join(ROOT, 'src/main/java', APP_PACKAGE.replace('.', '/'), 'R.java')).read()
    wrong = ['%s.%s: R.java %s, aapt %s' % (rtype, name, value, linked.get((rtype, name), 'none'))
             for rtype, body in re.findall(r'class (\w+) \{(.*?)private \1\(\)', given, re.S)
             for name, value in re.findall(r'int (\w+)=(0x[0-9a-f]+);', body)
             if int(linked.get((rtype, name), '-1'), 0) != int(value, 16)]
    if wrong:
        sys.exit('the linked ids differ from the app\'s R.java:\n' + '\n'.join(wrong))


def main(target, framework):
    target = os.path.abspath(target)
    res_dirs, packages = unpack_aars(target)
    rewrite_for_aapt(res_dirs, framework_attrs(target, framework), target)

    manifest = os.path.join(target, 'AndroidManifest.xml')
    text = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    open(manifest, 'w', encoding='utf-8').write(text.replace('${applicationId}', APP_PACKAGE))

    gen = os.path.join(target, 'aapt-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    extra = sorted(set(SDK_PACKAGES) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-F', apk, '-J', gen, '--output-text-symbols', gen, '--extra-packages', ':'.join(extra),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    # src/main/assets and the AARs' assets (pdfbox-android's font data), merged as a build does
    assets = os.path.join(target, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for src in [os.path.join(ROOT, 'src/main/assets')] + [
            os.path.join(target, 'aar', n, 'assets') for n in sorted(os.listdir(os.path.join(target, 'aar')))]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + result.stderr)
    check_app_ids(os.path.join(gen, 'R.txt'))

    out = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(out, ignore_errors=True)
    for package in extra:
        folder = package.replace('.', '/')
        os.makedirs(os.path.join(out, folder))
        shutil.copy(os.path.join(gen, folder, 'R.java'), os.path.join(out, folder, 'R.java'))

    write_library_r(packages, os.path.join(gen, 'R.txt'), out)

    config = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (manifest, apk, assets, APP_PACKAGE))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
