#!/usr/bin/env python3
"""Lays out what the app module compiles, from the AARs that build/prepare copied to target/aars:
- every AAR's classes.jar and libs/*.jar merged into target/aar-classes.jar (one system-scope jar);
- R classes for the app's packages (build/r-packages.txt) and each AAR's package, made by Debian's aapt2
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


def filter_res(text, known, macros):
    """Drops the android: attributes that API 29's framework-res lacks (aapt2 can't link them), and puts
    each <macro>'s value in place of its @macro/ uses (Debian's aapt2 doesn't know macros)."""
    text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)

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
    """AARs in target/aars give classes, res and an R package; those in target/aars/classes-only (the old
    support library, whose attribute names clash with androidx) give classes alone."""
    found = [(d, f) for d in ('aars', 'aars/classes-only') if os.path.isdir(os.path.join(T, d))
             for f in sorted(os.listdir(os.path.join(T, d))) if f.endswith('.aar')]
    classes = os.path.join(T, 'aar-classes')
    res_root = os.path.join(T, 'aar-res')
    for d in (classes, res_root):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    known = framework_attrs()
    packages, res_dirs = {}, []
    for folder, aar in found:
        name = aar[:-4]
        with_res = folder == 'aars'
        with zipfile.ZipFile(os.path.join(T, folder, aar)) as z:
            macros = dict(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', ''.join(
                z.read(e).decode('utf-8') for e in z.namelist() if e.startswith('res/values') and e.endswith('.xml'))))
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as f, zipfile.ZipFile(f) as jar:
                        for member in jar.namelist():
                            if member.endswith(('.class', '.kotlin_module')) or not member.startswith('META-INF/'):
                                jar.extract(member, classes)
                elif (with_res and entry.startswith('res/') and not entry.endswith('/')
                      and int((re.findall(r'-v(\d+)', entry.split('/')[1]) or ['0'])[0]) < 30):
                    # API 29's framework-res can't link the -v30 and later variants: the base ones stand
                    dest = os.path.join(res_root, name, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = filter_res(data.decode('utf-8'), known, macros).encode('utf-8')
                    with open(dest, 'wb') as f:
                        f.write(data)
            m = re.search(r'package="([\w.]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
            if m and with_res and 'R.txt' in z.namelist():
                packages.setdefault(m.group(1), set()).update(
                    tuple(line.split()[1:3]) for line in z.read('R.txt').decode('utf-8').splitlines() if line)
            if os.path.isdir(os.path.join(res_root, name, 'res')):
                res_dirs.append(os.path.join(res_root, name, 'res'))
    jar = os.path.join(T, 'aar-classes.jar')
    if os.path.exists(jar):
        os.remove(jar)
    subprocess.run(['jar', 'cf', jar, '-C', classes, '.'], check=True)
    return packages, res_dirs


def referenced(src):
    """(type, name) of each R.type.name that the sources name, by the package whose R they use."""
    refs = {}
    for dirpath, _, files in os.walk(src):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            with open(os.path.join(dirpath, name), encoding='utf-8', errors='replace') as f:
                text = f.read()
            m = re.search(r'^\s*package ([\w.]+)', text, re.M)
            owners = {m.group(1)} if m else set()
            aliases = ['R']
            for pkg, rest in re.findall(r'^import ([\w.]+?)\.R\b((?:\.\w+)*(?: as \w+)?)', text, re.M):
                owners.add(pkg)
                parts = rest.split(' as ')
                if len(parts) == 2 and not parts[0]:
                    aliases.append(parts[1])
                members = parts[0].strip('.').split('.') if parts[0] else []
                found = set()
                if len(members) == 2:
                    found.add((members[0], members[1]))
                elif len(members) == 1:
                    found.update((members[0], n) for n in re.findall(r'\b%s\.(\w+)' % members[0], text))
                refs.setdefault(pkg, set()).update(found)
            for pkg, rtype, rname in re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(\w+)\.(\w+)', text):
                refs.setdefault(pkg, set()).add((rtype, rname))
            found = set()
            for alias in aliases:
                found.update(re.findall(r'\b%s\.(\w+)\.(\w+)' % alias, text))
            for owner in owners:
                refs.setdefault(owner, set()).update(found)
    return refs


def write_r(gen, package, names, table):
    by_type = {}
    for rtype, name in sorted(names):
        if (rtype, name) in table:
            by_type.setdefault(rtype, []).append((name,) + table[(rtype, name)])
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('    public static final class %s {' % rtype)
        for name, kind, value in by_type[rtype]:
            lines.append('        public static final %s %s = %s;' % (kind, name, value))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def restore_styleable_attrs(table, packages):
    """The android: attributes that API 29 lacks were left out of the AARs' styleables, but the AARs' code reads
    them (ColorStateListItem_android_lStar): put each back into its styleable with the id of the Android that
    Robolectric runs, the array sorted by id as aapt2 writes it."""
    jar = os.path.join(T, 'framework/android-all.jar')
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    runtime = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
    arrays = {name for (rtype, name), (kind, _) in table.items() if rtype == 'styleable' and kind == 'int[]'}

    def owner(child):
        parts = child.split('_')
        return next((p for p in ('_'.join(parts[:i]) for i in range(len(parts) - 1, 0, -1)) if p in arrays), None)
    missing = {}
    for names in packages.values():
        for rtype, name in names:
            if rtype == 'styleable' and (rtype, name) not in table and '_android_' in name:
                parent, attr = name.split('_android_', 1)
                if ('styleable', parent) in table and attr in runtime:
                    missing.setdefault(parent, set()).add(attr)
    for parent, attrs in missing.items():
        kind, value = table[('styleable', parent)]
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
        new = sorted(set(ids) | {runtime[a] for a in attrs})
        table[('styleable', parent)] = (kind, '{ %s }' % ', '.join('0x%08x' % i for i in new))
        for (rtype, name), (k, v) in list(table.items()):
            if rtype == 'styleable' and k == 'int' and owner(name) == parent:
                table[(rtype, name)] = (k, str(new.index(ids[int(v)])))
        for a in attrs:
            table[('styleable', '%s_android_%s' % (parent, a))] = ('int', str(new.index(runtime[a])))


def run_aapt(packages, res_dirs):
    """aapt2 (Debian's aapt package) compiles each res dir, then links them, the app's last, with the ids
    of build/stable-ids.txt, which the first commit's R.java files give."""
    gen = os.path.join(T, 'generated-sources/r')
    compiled = os.path.join(T, 'res-compiled')
    for d in (gen, compiled):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    apk = os.path.join(T, 'resources.ap_')
    symbols = os.path.join(T, 'R.txt')
    cmd = ['aapt2', 'link', '-o', apk, '--manifest', MANIFEST, '-I', FRAMEWORK, '--java', gen,
           '--output-text-symbols', symbols, '--auto-add-overlay']
    stable = os.path.join(ROOT, 'build/stable-ids.txt')
    if os.path.exists(stable):
        cmd += ['--stable-ids', stable]
    for i, d in enumerate(res_dirs + [os.path.join(ROOT, 'src/main/res')]):
        if os.path.isdir(d):
            out = os.path.join(compiled, '%03d.zip' % i)
            subprocess.run(['aapt2', 'compile', '--dir', d, '-o', out], check=True)
            cmd += ['-R', out]
    subprocess.run(cmd, check=True)
    # aapt2 writes com.dorvano.R whole; every other package gets an R with the symbols it has: an AAR's
    # those of its R.txt, an app package's (build/r-packages.txt) those its sources name.
    table = {}
    with open(symbols) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
            table[(rtype, name)] = (kind, value)
    restore_styleable_attrs(table, packages)
    with open(os.path.join(ROOT, 'build/r-packages.txt')) as f:
        own = [line.strip() for line in f if line.strip() and not line.startswith('#')]
    wanted = dict(packages)
    refs = referenced(os.path.join(T, 'src'))
    for package in own:
        wanted.setdefault(package, set()).update(refs.get(package, ()))
    for package, names in wanted.items():
        if package != 'com.dorvano':
            write_r(gen, package, names, table)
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


def unshade_parcelize():
    """kotlin-parcelize-compiler is built for the embeddable compiler (com.intellij under org.jetbrains.kotlin);
    kotlin-maven-plugin runs the plain one: write its class names back in each class file's constant pool."""
    path = os.path.join(T, 'kotlin-plugins/kotlin-parcelize-compiler.jar')
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    with zipfile.ZipFile(path) as z:
        entries = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            if info.filename.endswith('.class') and b'org/jetbrains/kotlin/com/intellij/' in data:
                out, pos, index = [data[:10]], 10, 1
                count = int.from_bytes(data[8:10], 'big')
                while index < count:
                    tag = data[pos]
                    if tag == 1:
                        length = int.from_bytes(data[pos + 1:pos + 3], 'big')
                        text = data[pos + 3:pos + 3 + length].replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')
                        out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
                        pos += 3 + length
                    else:
                        out.append(data[pos:pos + 1 + sizes[tag]])
                        pos += 1 + sizes[tag]
                    index += 2 if tag in (5, 6) else 1
                data = b''.join(out) + data[pos:]
            z.writestr(info, data)


def left_out():
    """The README's "Left out of the build" list (lines "- `pattern`: reason") as a test on a path under src/main/java."""
    exact, prefixes, patterns, inside = set(), [], [], False
    with open(os.path.join(ROOT, 'README.md')) as f:
        for line in f:
            if line.startswith('#'):
                inside = 'Left out of the build' in line
            elif inside:
                m = re.match(r'- `([^`]+)`', line)
                if not m:
                    continue
                p = m.group(1)
                if not re.search(r'[*?]', p):
                    exact.add(p)
                elif p.endswith('/**') and not re.search(r'[*?]', p[:-3]):
                    prefixes.append(p[:-2])
                else:
                    # ** crosses folders, * and ? stay within one
                    parts = re.split(r'(\*\*|\*|\?)', p)
                    rx = ''.join({'**': '.*', '*': '[^/]*', '?': '[^/]'}.get(x, re.escape(x)) for x in parts)
                    patterns.append(re.compile(rx))
    prefixes = tuple(prefixes)

    def test(rel):
        return rel in exact or rel.startswith(prefixes) or any(p.fullmatch(rel) for p in patterns)
    test.count = len(exact) + len(prefixes) + len(patterns)
    return test


# The Compose compiler writes @StabilityInferred on each class itself; the tree holds its output, so a written one
# would make a second, which Kotlin wraps in a StabilityInferred.Container that no library holds and that Dagger
# can't read. The build's copy leaves the written line empty.
STABILITY = re.compile(r'^[ \t]*@StabilityInferred\([^)\n]*\)[ \t]*$', re.M)


def write_if_changed(path, text):
    if os.path.exists(path):
        with open(path, encoding='utf-8') as f:
            if f.read() == text:
                return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    dst = os.path.join(T, 'src')
    left = left_out()
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), src)
            if left(rel):
                continue
            wanted.add(rel)
            s, d = os.path.join(src, rel), os.path.join(dst, rel)
            if rel.endswith('.kt'):
                with open(s, encoding='utf-8') as f:
                    text = f.read()
                if STABILITY.search(text):
                    write_if_changed(d, STABILITY.sub('', text))
                    continue
            st = os.stat(s)
            if not os.path.exists(d) or os.stat(d).st_mtime != st.st_mtime or os.stat(d).st_size != st.st_size:
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy2(s, d)
    for dirpath, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, name))
    print('prepare: %d source files to compile, %d patterns left out' % (len(wanted), left.count))


HILT_COMPONENTS = 'com/dorvano/app/GetirApplication_HiltComponents.java'


def hilt_components():
    """Writes target/src's copy of the Hilt component list, naming only the classes that stand in target/src.
    Hilt writes that file from the modules and entry points on the class path; the tree's copy names every screen
    of the app, and those that are left out don't compile, so the build's copy drops them (imports, module and
    interface list items, inject methods), and the entry points that build/hilt-unbound.txt names."""
    orig_src = os.path.join(ROOT, 'src/main/java')
    src = os.path.join(T, 'src')
    if not os.path.exists(os.path.join(src, HILT_COMPONENTS)):  # itself on the README's list
        return
    with open(os.path.join(orig_src, HILT_COMPONENTS)) as f:
        text = f.read()
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    text = re.sub(r'//[^\n]*', '', text)

    def stands(fq):
        p = os.path.join(src, *fq.split('.'))
        return os.path.exists(p + '.java') or os.path.exists(p + '.kt')

    def top(fq):
        ps = fq.split('.')
        for k in range(len(ps), 1, -1):
            p = os.path.join(orig_src, *ps[:k])
            if os.path.exists(p + '.java') or os.path.exists(p + '.kt'):
                return '.'.join(ps[:k])
        for k in range(len(ps) - 1, 1, -1):  # a class the tree lacks: the name after its package's folder
            if os.path.isdir(os.path.join(orig_src, *ps[:k])):
                return '.'.join(ps[:k + 1])

    gone = set()
    for fq in set(re.findall(r'^import ([\w.]+);$', text, re.M)):
        t = top(fq)
        if t and not stands(t):
            gone.add(fq.rsplit('.', 1)[1])
            text = text.replace('import %s;\n' % fq, '')
    for n in set(re.findall(r'\b(GetirApplication\w*)\b', text)):
        if n != 'GetirApplication_HiltComponents' and not stands('com.dorvano.app.' + n):
            gone.add(n)
    for fq in set(re.findall(r'\b(?:com|io|app|im)\.[\w.]*\w', text)):
        t = top(fq)
        if t and not stands(t):
            gone.add(t)
    # entry points and view models whose bindings come from modules that are left out (build/hilt-unbound.txt)
    methods = set()
    with open(os.path.join(ROOT, 'build/hilt-unbound.txt')) as f:
        for line in f:
            if line.strip() and not line.startswith('#'):
                fq, *member = line.split()
                ps = fq.split('.')  # as the list names it: by its imported (outer) class, else in full
                k = next((k for k in range(len(ps), 1, -1) if ('import %s;' % '.'.join(ps[:k])) in text), 0)
                gone.add('.'.join(ps[k - 1:]) if k else fq)
                for m in member:  # what its methods take (an injected class) or their names
                    (gone if m[0].isupper() else methods).add(m)
    ref = r'\b(?:%s)\b(?:\.\w+)*(?:\.class)?' % '|'.join(re.escape(g) for g in sorted(gone, key=len, reverse=True))
    dropped = r'\b(?:%s)\s*\(\s*\)' % '|'.join(sorted(methods)) if methods else r'$^'
    # abstract methods that take or give a dropped class, or that a dropped entry point declares
    text = re.sub(r'(?:@\w+(?:\([^)]*\))?\s+)*(?:public\s+)?abstract\s[^;{}]*;', lambda m: '' if re.search(ref, m.group(0)) or re.search(dropped, m.group(0)) else m.group(0), text)
    # items of module lists and implements lists
    text = re.sub(r'(?<=[{,])\s*' + ref + r'\s*,', '', text)
    text = re.sub(r',\s*' + ref + r'(?=\s*[{}])', '', text)
    text = re.sub(r'(implements\s+)' + ref + r'\s*,\s*', r'\1', text)
    text = re.sub(r'\{\s*' + ref + r'\s*\}', '{}', text)
    text = re.sub(r'\n\s*\n', '\n', text)
    write_if_changed(os.path.join(src, HILT_COMPONENTS), text)
    print('prepare: %d left-out classes dropped from the Hilt component list' % len(gone))


if __name__ == '__main__':
    unshade_parcelize()
    packages, res_dirs = unpack_aars()
    copy_sources()
    hilt_components()
    run_aapt(packages, res_dirs)
    sys.exit(0)
