#!/usr/bin/env bash
# Puts on this machine what the build and the stand-ins need: Debian's aapt and framework-res.apk
# (the resource link), Tesseract with its Italian data (the text-recognition stand-in), the fonts a
# test renders with, and the hosts line that points the app's backend host at this machine.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
    || ! command -v tesseract >/dev/null || [ -z "$(ls /usr/share/tesseract-ocr/*/tessdata/ita.traineddata 2>/dev/null)" ] \
    || [ ! -f /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf ] || ! command -v fc-list >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res tesseract-ocr tesseract-ocr-ita fonts-dejavu-core fontconfig >/dev/null
fi
grep -q '[[:space:]]service\.example\b' /etc/hosts || echo '127.0.0.1 service.example' >> /etc/hosts
