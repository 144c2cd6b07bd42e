#!/usr/bin/env python3
"""Lays out what the app module compiles, from the AARs that build/prepare copied to target/aars:
- every AAR's classes.jar and libs/*.jar merged into target/aar-classes.jar (one system-scope jar);
- R classes for the app's packages (build/r-packages.txt) and each AAR's package, made by Debian's aapt
  from src/main/res and the AARs' res/, into target/generated-sources/r, with the resource APK that
  Robolectric loads (target/resources.ap_ and com/android/tools/test_config.properties);
- the sources under src/main/java less the README's "Left out of the build" list, into target/src.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/([A-Za-z0-9_]+):', out))


def filter_res(text, known):
    """Drops the android: attributes that API 29's framework-res lacks (aapt can't link them), and writes
    aapt2's <id name=".."/> as aapt's <item type="id" name=".."/>."""
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def unknown(name):
        return name not in known
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*>.*?</attr>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text


def unpack_aars():
    aars = sorted(f for f in os.listdir(os.path.join(T, 'aars')) if f.endswith('.aar'))
    classes = os.path.join(T, 'aar-classes')
    res_root = os.path.join(T, 'aar-res')
    for d in (classes, res_root):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    known = framework_attrs()
    packages, res_dirs = [], []
    for aar in aars:
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(T, 'aars', aar)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as f, zipfile.ZipFile(f) as jar:
                        for member in jar.namelist():
                            if member.endswith(('.class', '.kotlin_module')) or not member.startswith('META-INF/'):
                                jar.extract(member, classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    dest = os.path.join(res_root, name, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = filter_res(data.decode('utf-8'), known).encode('utf-8')
                    with open(dest, 'wb') as f:
                        f.write(data)
            m = re.search(r'package="([\w.]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
            if m:
                packages.append(m.group(1))
            if os.path.isdir(os.path.join(res_root, name, 'res')):
                res_dirs.append(os.path.join(res_root, name, 'res'))
    jar = os.path.join(T, 'aar-classes.jar')
    if os.path.exists(jar):
        os.remove(jar)
    subprocess.run(['jar', 'cf', jar, '-C', classes, '.'], check=True)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    with open(os.path.join(ROOT, 'build/r-packages.txt')) as f:
        own = [line.strip() for line in f if line.strip() and not line.startswith('#')]
    extra = sorted(set(own + packages) - {'com.dorvano'})
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK]
    for d in [os.path.join(ROOT, 'src/main/res')] + res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    cmd += ['-J', gen, '-F', apk]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    # The first commit's R.java files stand as they are: drop aapt's copy of them.
    for dirpath, _, files in os.walk(os.path.join(ROOT, 'src/main/java')):
        if 'R.java' in files:
            rel = os.path.relpath(os.path.join(dirpath, 'R.java'), os.path.join(ROOT, 'src/main/java'))
            path = os.path.join(gen, rel)
            if os.path.exists(path):
                os.remove(path)
    conf = os.path.join(T, 'generated-test-resources/com/android/tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dorvano\n'
                % (MANIFEST, apk))


def left_out():
    """The patterns of the README's "Left out of the build" list: lines "- `pattern`: reason"."""
    patterns, inside = [], False
    with open(os.path.join(ROOT, 'README.md')) as f:
        for line in f:
            if line.startswith('#'):
                inside = 'Left out of the build' in line
            elif inside:
                m = re.match(r'- `([^`]+)`', line)
                if m:
                    # ** crosses folders, * and ? stay within one
                    parts = re.split(r'(\*\*|\*|\?)', m.group(1))
                    rx = ''.join({'**': '.*', '*': '[^/]*', '?': '[^/]'}.get(x, re.escape(x)) for x in parts)
                    patterns.append(re.compile(rx))
    return patterns


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    dst = os.path.join(T, 'src')
    patterns = left_out()
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if any(p.fullmatch(rel) for p in patterns):
                continue
            wanted.add(rel)
            s, d = os.path.join(src, rel), os.path.join(dst, rel)
            st = os.stat(s)
            if not os.path.exists(d) or os.stat(d).st_mtime != st.st_mtime or os.stat(d).st_size != st.st_size:
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy2(s, d)
    for dirpath, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, name))
    print('prepare: %d source files to compile, %d patterns left out' % (len(wanted), len(patterns)))


if __name__ == '__main__':
    packages, res_dirs = unpack_aars()
    run_aapt(packages, res_dirs)
    copy_sources()
    sys.exit(0)
