#!/usr/bin/env bash
# Starts the backend stand-in (stubs/server.py) with the sample data and then the app under
# Robolectric, on the given screen, and prints the path of the screenshot it writes.
# Usage: bash stubs/start.sh [home|card|establishments|invite|article|promotion] [record id] [tap x,y]
set -euo pipefail
cd "$(dirname "$0")/.."
screen="${1:-home}"
python3 stubs/server.py stubs/data.json 8080 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dscreen="$screen" -Did="${2:-1}" -Dtap="${3:-}"
echo "Screenshot: $PWD/target/screenshot-$screen.png"
