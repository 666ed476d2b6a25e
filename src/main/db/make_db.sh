#!/bin/sh
# Remakes src/main/assets/db/tg_g1test.db from tg_g1test.sql (needs the sqlite3 command).
set -e
cd "$(dirname "$0")"
rm -f ../assets/db/tg_g1test.db
sqlite3 ../assets/db/tg_g1test.db < tg_g1test.sql
