#!/usr/bin/env python3
"""Copy src/main/java into OUT, less the files that README.md's section
"Not yet built" names (lines "- `path`: why", paths relative to src/main/java).
Usage: sources.py PROJECT_DIR OUT_DIR"""
import pathlib, re, shutil, sys
root, out = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
src = root / "src/main/java"
text = (root / "README.md").read_text(encoding="utf-8")
m = re.search(r"^## Not yet built\n(.*?)(?=^## |\Z)", text, re.S | re.M)
left_out = set(re.findall(r"^- `([^`]+)`", m.group(1), re.M)) if m else set()
unknown = [p for p in left_out if not (src / p).is_file()]
if unknown:
    sys.exit(f"sources.py: README names files that do not exist: {unknown[:5]}")
if out.exists():
    shutil.rmtree(out)
n = 0
for f in src.rglob("*"):
    rel = f.relative_to(src).as_posix()
    if f.is_file() and rel not in left_out:
        dest = out / rel
        dest.parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(f, dest)
        n += 1
print(f"sources.py: {n} files in the build, {len(left_out)} not yet built")
