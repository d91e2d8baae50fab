"""Lists the main sources the pom compiles (its compiler <exclude> globs applied), plus extra paths given."""
import os, re, sys
pom = open("pom.xml").read()
conf = pom[pom.index("maven-compiler-plugin"):]
conf = conf[:conf.index("</plugin>")]
globs = re.findall(r"<exclude>([^<]+)</exclude>", conf)
def rx(g):
    out = ""
    i = 0
    while i < len(g):
        if g.startswith("**/", i): out += "(?:.*/)?"; i += 3
        elif g.startswith("**", i): out += ".*"; i += 2
        elif g[i] == "*": out += "[^/]*"; i += 1
        else: out += re.escape(g[i]); i += 1
    return re.compile("^" + out + "$")
rxs = [rx(g) for g in globs]
files = []
for root in ("src/main/java", "stubs/java"):
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(".java"): continue
            rel = os.path.relpath(os.path.join(d, f), root)
            if any(r.match(rel) for r in rxs) or rel.startswith("com/stripe/"): continue
            files.append(os.path.join(d, f))
for a in sys.argv[1:]:
    if os.path.isdir(a):
        for d, _, fs in os.walk(a):
            files += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    else:
        files.append(a)
files = [f for f in files if "/com/stripe/" not in f]
print("\n".join(sorted(set(files))))
