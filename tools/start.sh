#!/usr/bin/env bash
# Starts the program: the backend stand-in, then the app's launcher inside Robolectric, driven by the
# host runner (tools/host). Commands come from the file given as the first argument, or from standard input.
#   tools/start.sh [SCRIPT]        e.g. tools/start.sh tools/examples/login.txt
set -euo pipefail
cd "$(dirname "$0")/.."
tools/setup.sh
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host-classpath.txt >&2
if ! (exec 3<>/dev/tcp/127.0.0.1/58080) 2>/dev/null; then
  python3 stubs/backend/server.py --port 58080 > target/backend-stub.log 2>&1 &
  trap 'kill $! 2>/dev/null' EXIT
  sleep 1
fi
# The stand-in's HTTPS certificate (the app's calls, the update's download) is trusted, as a device trusts its organisation's CA.
TRUST=""
if python3 -c "import sys, urllib.request; sys.stdout.buffer.write(urllib.request.urlopen('http://127.0.0.1:58080/tls/cert.pem').read())" \
    > target/backend-cert.pem 2>/dev/null; then
  rm -f target/backend-trust.p12
  keytool -importcert -noprompt -alias backend -file target/backend-cert.pem -keystore target/backend-trust.p12 \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1 \
    && TRUST="-Djavax.net.ssl.trustStore=target/backend-trust.p12 -Djavax.net.ssl.trustStorePassword=changeit"
fi
java --add-opens java.base/java.io=ALL-UNNAMED -Djava.library.path=target/native -Drobolectric.usePreinstrumentedJars=false -Dhost.script="${1:-}" $TRUST ${HOST_JAVA_OPTS:-} \
  -cp "target/test-classes:target/classes:$(cat target/host-classpath.txt)" \
  it.privoza.gsignclientandroid.host.HostRunner
