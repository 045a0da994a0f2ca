#!/usr/bin/env bash
# Builds on a clean checkout and runs the tests: copies the AARs (android/pom.xml), links the resources
# (android/aapt.sh), then runs Maven on the main pom with the given goals (default: test).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -f android/pom.xml generate-resources
bash android/aapt.sh
mvn -B "${@:-test}"
