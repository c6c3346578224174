#!/usr/bin/env bash
# Start: builds what it needs, starts the backend stand-in on 127.0.0.1 and the app from its launcher
# activity under Robolectric (stubs/host/java/stubs/host/Phone.java plays the phone), lets it route,
# prints the screen it ended on and saves a screenshot (target/screen.png).
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx4g -Xss8m}"
mvn -q -B test -Dtest=Phone -Dsurefire.failIfNoSpecifiedTests=false -Dphone.screenshot="$PWD/target/screen.png"
