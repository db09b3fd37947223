#!/usr/bin/env python3
"""Stand-in for the GSign JSON backend ("gopenws") that the Android app calls through ServiceGSign.

The real service can't be had, so this small server answers the same requests with the same
envelope, from an in-memory store loaded at start from data.json beside this file (changes are
kept in memory only; restart to reset). Python 3 standard library only.

Login of the sample data:  username operatore@example.it   password  Firma-2024
                           username sportello@example.it    password  Firma-2024  (its login reply
                           names a newer app version: the mandatory update)
(data.json stores only the MD5 of the password, as the app sends it.)

Run:    python3 server.py [--port 58080] [--tls-port 58443] [--host 127.0.0.1] [--data data.json]
        env GSIGN_BACKEND_PORT / GSIGN_BACKEND_TLS_PORT / GSIGN_BACKEND_HOST / GSIGN_BACKEND_DATA do
        the same. The HTTPS port (the app's calls, the update's download) uses a certificate for
        service.example that openssl makes at each start (--tls-port 0: none).
        python3 server.py --init-data   rewrites the data file with the sample data (also done
        automatically when the data file is missing).

Protocol (as ServiceGSign sends it):
  POST /gopenws/post?methodname=<name>   (HTTPS only; the plain port answers 403)
       Authorization: Basic base64("YOUR_USERNAME:YOUR_PASSWORD")
       body {"Dati": {...per method...}, "token": md5hex("YOUR_TOKEN")}
  reply {"code": "0", "methodname": <name>, "message": "<JSON text>", "data": "dd-MM-yyyy hh:mm:ss",
         "status": true}
       message (a JSON *string*) = {"esito": "OK", "errore": null, "Dati": <per-method payload>}
       on failure code != "0" and message = {"esito": "KO", "errore": "<text>"}
       (code "1" application error, "400" bad request, "401" basic auth, "403" token,
        "404" unknown method; the HTTP status matches for 400/401/403/404.)
  GET  /logo/ente.png   the ente logo named by logoEnteUrl in the login reply.
  GET  /apk/<name>.apk  (HTTPS) the APK of an update offer whose apkUrl has this path: Debian's aapt
       builds it from a manifest naming the offer's package and version (the app checks both).
  GET  /tls/cert.pem    the HTTPS port's certificate, for clients to trust (as a device would
       install the organisation's CA).
"""
import argparse
import base64
import binascii
import hashlib
import json
import os
import re
import ssl
import struct
import subprocess
import sys
import tempfile
import threading
import time
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
SAMPLE_PASSWORD = "Firma-2024"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
LOCK = threading.Lock()
STORE = {}
TLS = {}


def md5(text):
    return hashlib.md5(text.encode("utf-8")).hexdigest()


def now_iso():
    # Accepted by Jackson's default date parsing (StdDateFormat) for java.util.Date fields.
    return datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000+0000")


# ---------------------------------------------------------------- tiny PNG / PDF writers

def make_png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


def make_pdf(title, lines):
    """One A4 page of Helvetica text; lines are (x, y, size, bold, text)."""
    def esc(s):
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    ops = ["BT /F%d %d Tf 1 0 0 1 %d %d Tm (%s) Tj ET" % (2 if b else 1, sz, x, y, esc(t))
           for x, y, sz, b, t in lines]
    content = "\n".join(ops).encode("cp1252")
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>",
            b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 6 0 R"
            b" /Resources << /Font << /F1 4 0 R /F2 5 0 R >> >> >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>",
            b"<< /Length %d >>\nstream\n" % len(content) + content + b"\nendstream",
            ("<< /Title (%s) /Producer (gsign backend stand-in) >>" % esc(title)).encode("cp1252")]
    out, offsets = bytearray(b"%PDF-1.4\n%\xe2\xe3\xcf\xd3\n"), []
    for i, body in enumerate(objs, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % i + body + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    out += b"".join(b"%010d 00000 n \n" % o for o in offsets)
    out += b"trailer\n<< /Size %d /Root 1 0 R /Info 7 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return bytes(out)


def make_apk(package, version_code, version_name):
    """An APK holding only the binary manifest with this package and version, built by aapt."""
    manifest = ('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"'
                ' android:versionCode="%d" android:versionName="%s"><application /></manifest>'
                % (package, int(version_code), version_name or version_code))
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, "AndroidManifest.xml"), "w", encoding="utf-8") as f:
            f.write(manifest)
        apk = os.path.join(tmp, "update.apk")
        subprocess.run(["aapt", "package", "-f", "-M", os.path.join(tmp, "AndroidManifest.xml"), "-I",
                        FRAMEWORK_RES, "-F", apk], check=True, capture_output=True)
        with open(apk, "rb") as f:
            return f.read()


def tls_context():
    """A self-signed certificate for service.example and 127.0.0.1, made by openssl at start."""
    with tempfile.TemporaryDirectory() as tmp:
        cert, key = os.path.join(tmp, "cert.pem"), os.path.join(tmp, "key.pem")
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "3650",
                        "-subj", "/CN=service.example", "-addext",
                        "subjectAltName=DNS:service.example,DNS:localhost,IP:127.0.0.1",
                        "-keyout", key, "-out", cert], check=True, capture_output=True)
        context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        context.load_cert_chain(cert, key)
        with open(cert, "rb") as f:
            TLS["cert"] = f.read()
    return context


def consent_pdf(title, paragraphs, signed_by=None):
    lines, y = [(60, 780, 11, True, "Poliambulatorio San Marco - Via Roma 10, 00100 Roma"),
                (60, 740, 16, True, title)], 700
    for p in paragraphs:
        lines.append((60, y, 11, False, p))
        y -= 18
    lines.append((60, y - 30, 11, False, "Luogo e data: Roma, ____________"))
    lines.append((60, y - 80, 11, True, "Firma dell'interessato:"))
    if signed_by:
        lines.append((230, y - 80, 11, False, "firmato elettronicamente da " + signed_by))
    else:
        lines.append((230, y - 80, 12, False, "#firma#"))
    return make_pdf(title, lines)


# ---------------------------------------------------------------- sample data

CF_ODD = "BAFHJNPRTVCESULDGIMOQKWZYX"


def cf_check(cf15):
    total = 0
    for i, c in enumerate(cf15):
        v = ord(c) - 48 if c.isdigit() else ord(c) - 65
        total += ord(CF_ODD[v]) - 65 if i % 2 == 0 else v
    return chr(65 + total % 26)


def make_cf(cognome, nome, nascita, sesso, belfiore):
    def split(s):
        s = re.sub("[^A-Z]", "", s.upper())
        return [c for c in s if c not in "AEIOU"], [c for c in s if c in "AEIOU"]
    cons, voc = split(cognome)
    part1 = "".join(cons + voc + ["X"] * 3)[:3]
    cons, voc = split(nome)
    part2 = cons[0] + cons[2] + cons[3] if len(cons) > 3 else "".join(cons + voc + ["X"] * 3)[:3]
    y, m, d = nascita.split("-")
    day = int(d) + (40 if sesso == "F" else 0)
    cf15 = part1 + part2 + y[2:] + "ABCDEHLMPRST"[int(m) - 1] + "%02d" % day + belfiore
    return cf15 + cf_check(cf15)


def valid_cf(cf):
    return bool(re.fullmatch(r"[A-Z]{6}[0-9LMNPQRSTUV]{2}[ABCDEHLMPRST][0-9LMNPQRSTUV]{2}[A-Z]"
                             r"[0-9LMNPQRSTUV]{3}[A-Z]", cf or "")) and cf_check(cf[:15]) == cf[15]


# The licence file (.afgclic) the structure's record carries, in the form RequireLicenseData reads:
# {"promoCode", "certificate"}; the certificate is a self-signed test one (base64 DER, to 2036-01-08,
# its key discarded). Activation sends it with requireLicense, which the licence stand-in refuses.
LICENSE_CERTIFICATE = ("MIIDbDCCAlSgAwIBAgIJAPT0Qc94+J/RMA0GCSqGSIb3DQEBCwUAMGQxCzAJBgNVBAYTAklUMSIwIAYDVQQKExlQb2xpYW1i"
                       "dWxhdG9yaW8gU2FuIE1hcmNvMTEwLwYDVQQDEyhDZXJ0aWZpY2F0byBkaSBmaXJtYSBkaSBwcm92YSAoc3RhbmQtaW4pMB4X"
                       "DTI1MDEwNzA1MjYxN1oXDTM2MDEwODA1MjYxN1owZDELMAkGA1UEBhMCSVQxIjAgBgNVBAoTGVBvbGlhbWJ1bGF0b3JpbyBT"
                       "YW4gTWFyY28xMTAvBgNVBAMTKENlcnRpZmljYXRvIGRpIGZpcm1hIGRpIHByb3ZhIChzdGFuZC1pbikwggEiMA0GCSqGSIb3"
                       "DQEBAQUAA4IBDwAwggEKAoIBAQDNeoKBCN/JDegGLgFF46xEesCYCLXWgqQvHcNqNEunM2iMatXdTWhLqQJHPQd5cLpMKhBm"
                       "dEIrNZMuTa1q1jy4a0/v8xdjfkTKcNH7UgSrwa0egOSB2Co7nWm4T2kTOTWkL9yj+jvkbHdqGgLI4/Eeutncrv9PFF2W4T/L"
                       "4CpidRM6Nsba/rqsz6QB94p60k4jRtwTg+jUqVhgJUuFCuxIs93IyUZUhbqS6SdAsir4jWLtUXRji5QdgDBqivzKoPB7xNWA"
                       "dlwvRmsIhRLW+HH4E874Sdz8IwBgT/LhEp8wFAhBodqwCOjEG+o0alx0IQ2cSQzmJwDF21uMuJMnPDsZAgMBAAGjITAfMB0G"
                       "A1UdDgQWBBTLWeyW8DssJS5IWZv4JqQ3Gq31VzANBgkqhkiG9w0BAQsFAAOCAQEAiImbSw2D35BMQvRV9GptKNuEIfQxdWBP"
                       "kwkGdcSucGly+xYlULJTxTVQN04XW1T0Tk8xGr0aRMbxuqdAgMpSQvTg8+E/+AMD5d5mS3po1CDFy2b9WbPjT+Qf9VymRIhX"
                       "VSDQ8U9/JfwPvmEy1jYIpjO2mQpYuyZ0CfBv/lzD3wBQPNS+4RjTZA/mdShcuMh7UBROgfmP99rwdN8snnxS5mQ103DvJjed"
                       "QChD4qZURvUNi4/Xz9rHM8/FHQxC60odpr8A/OSkVAu0SRKOnLMnuNfrEeGfYeCLgSTAHaqDyQKXARxnHGQeYdjh0xESPNPD"
                       "AJic0K5QH4Kf6W+/SoQ8Jg==")


def sample_data():
    b64 = lambda b: base64.b64encode(b).decode("ascii")
    texts = [("Consenso informato al trattamento dei dati personali", "CONS-PRIV-2025-001",
              ["Il/La sottoscritto/a dichiara di aver ricevuto l'informativa ai sensi",
               "degli artt. 13 e 14 del Regolamento UE 2016/679 e presta il consenso",
               "al trattamento dei propri dati personali per le finalita' indicate."]),
             ("Consenso informato alla prestazione sanitaria", "CONS-SAN-2025-014",
              ["Il/La sottoscritto/a dichiara di essere stato/a informato/a in modo",
               "chiaro ed esauriente sulla prestazione proposta, sui benefici attesi",
               "e sui possibili rischi, e acconsente alla sua esecuzione."]),
             ("Modulo di ritiro referti - delega", "DELEGA-REF-2025-007",
              ["Il/La sottoscritto/a delega la persona indicata al ritiro dei propri",
               "referti presso lo sportello della struttura, esibendo un documento",
               "di identita' valido del delegante e del delegato."])]
    da_firmare = [{"id": i, "id_struttura": 1, "descrizione": t, "utente": "operatore@example.it",
                   "data_ora_insert": "2025-03-%02dT08:%02d:00.000+0000" % (10 + i, 15 * i),
                   "tipo_firma": "FEA", "isfirmabile": "S", "codice_documento": code,
                   "riferimento": "Pratica %d/2025" % (40 + i), "riferimento_esterno": None,
                   "encode": b64(consent_pdf(t, p))} for i, (t, code, p) in enumerate(texts, 1)]
    firmati = [{"id": 101, "id_struttura": 1, "descrizione": "Informativa privacy - presa visione",
                "key_postazione": "TABLET-01", "riferimento": "Pratica 12/2025",
                "riferimento_esterno": None, "codice_documento": "INF-PRIV-2025-003",
                "tipo_firma": "FEA", "data_ora_firma": "2025-02-20T10:42:00.000+0000",
                "id_mod_invio": 1, "utente": "operatore@example.it",
                "encode": b64(consent_pdf("Informativa privacy - presa visione",
                                          ["Il/La sottoscritto/a dichiara di aver preso visione",
                                           "dell'informativa sul trattamento dei dati personali."],
                                          signed_by="Mario Rossi"))}]
    people = [(1, "Rossi", "Mario", "1980-04-15", "M", "H501", "ROMA", "3331234567", "CI", "CA12345AB",
               "Comune di Roma", "2021-06-01", "2032-04-15"),
              (2, "Bianchi", "Giulia", "1975-11-03", "F", "F205", "MILANO", "3479876543", "PG", "MI5012345X",
               "MIT-UCO", "2019-09-12", "2029-11-03"),
              (3, "Esposito", "Giuseppe", "1962-07-22", "M", "F839", "NAPOLI", "3391122334", None, None,
               None, None, None)]
    soggetti = []
    for pid, cog, nom, nasc, sex, bel, comune, tel, tipo, num, ente, ril, scad in people:
        has_doc = tipo is not None
        soggetti.append({
            "id_persona": pid, "id_struttura": 1, "cf": make_cf(cog, nom, nasc, sex, bel),
            "cognome": cog.upper(), "nome": nom.upper(), "data_nascita": nasc, "comune_nascita": comune,
            "email": "%s.%s@example.it" % (nom.lower(), cog.lower()), "telefono": tel,
            "id_documento": pid * 10 if has_doc else None, "tipo_documento": tipo or "CI",
            "numero_documento": num, "rilasciato_da": ente, "rilasciato_il": ril, "data_scadenza": scad,
            "doc_fronte": b64(make_png(96, 60, (120, 170, 220))) if has_doc else None,
            "doc_retro": b64(make_png(96, 60, (150, 200, 150))) if has_doc else None})
    return {
        "_nota": "Dati di esempio del backend sostitutivo. Utente operatore@example.it, password "
                 + SAMPLE_PASSWORD + " (qui solo l'MD5). Rigenerare con: python3 server.py --init-data",
        "servizio": {"basic_user": "YOUR_USERNAME", "basic_password": "YOUR_PASSWORD",
                     "token_md5": md5("YOUR_TOKEN")},
        "strutture": [{"id": 1, "codice": "PSM01", "descrizione": "Poliambulatorio San Marco",
                       "logo_path": "/logo/ente.png", "logo_descrizione": "Logo Poliambulatorio San Marco",
                       "logo_rgb": [31, 78, 121]}],
        "utenti": [{"id": 7, "id_struttura": 1, "username": "operatore@example.it",
                    "password_md5": md5(SAMPLE_PASSWORD), "nome": "Laura", "cognome": "Ferri",
                    "email": "operatore@example.it", "attivo": True},
                   {"id": 8, "id_struttura": 1, "username": "sportello@example.it",
                    "password_md5": md5(SAMPLE_PASSWORD), "nome": "Paolo", "cognome": "Neri",
                    "email": "sportello@example.it", "attivo": True,
                    "aggiornamento": {"versionCode": 2, "versionName": "1.1",
                                      "packageName": "it.privoza.gsignclientandroid",
                                      "apkUrl": "https://service.example:58443/apk/gsign-2.apk",
                                      "releaseNotes": "Correzioni alla firma grafometrica."}}],
        "aggiornamento": {"versionCode": None, "versionName": None, "apkUrl": None, "releaseNotes": None},
        "documenti_da_firmare": da_firmare,
        "documenti_firmati": firmati,
        "soggetti": soggetti,
        "licenze": [{"id_struttura": 1, "id": 1, "data_attivazione_licenza": "2025-01-07T00:00:00.000+0000",
                     "nr_licenze_totali": 5, "nr_licenze_attivate": 1,
                     "dalnedor_promocode": "PROMOCODE-PLACEHOLDER",
                     "data_scadenza_certificato": "2036-01-08T05:26:17.000+0000",
                     "giorni_notifica_scadenza": 30, "rinnovo_automatico": False,
                     "dalnedor_base64_certificato": b64(json.dumps({"promoCode": "PROMOCODE-PLACEHOLDER",
                                                                    "certificate": LICENSE_CERTIFICATE}).encode())}],
    }


# ---------------------------------------------------------------- business logic

class Fail(Exception):
    def __init__(self, text, code="1", http=200):
        super().__init__(text)
        self.text, self.code, self.http = text, code, http


def struttura(value):
    for s in STORE["strutture"]:
        if str(value).strip() in (str(s["id"]), s.get("codice")):
            return s
    raise Fail("Struttura %s non trovata" % value)


def parse_date(text, label):
    """Form dates arrive as gg/mm/aaaa (new subject) or aaaa-mm-gg (document update)."""
    if text is None or not str(text).strip():
        return None
    for fmt in ("%d/%m/%Y", "%Y-%m-%d", "%d-%m-%Y"):
        try:
            return datetime.strptime(str(text).strip(), fmt).strftime("%Y-%m-%d")
        except ValueError:
            pass
    raise ValueError("%s non valida: %s" % (label, text))


def decode_b64(text):
    return base64.b64decode(text, validate=False) if text else b""


def as_document(d, with_content):
    out = {k: d.get(k) for k in ("id", "id_struttura", "descrizione", "utente", "tipo_firma")}
    out["data_ora_insert"] = d.get("data_ora_insert") or d.get("data_ora_firma")
    out["isfirmabile"] = d.get("isfirmabile", "N")
    if with_content:
        out["encode"] = d["encode"]
    return out


def as_signed(d):
    keys = ("id", "id_struttura", "descrizione", "key_postazione", "riferimento", "riferimento_esterno",
            "codice_documento", "tipo_firma", "data_ora_firma", "id_mod_invio")
    return {k: d.get(k) for k in keys}


def as_soggetto(s, with_images):
    out = {k: s.get(k) for k in ("cf", "nome", "cognome", "data_nascita", "comune_nascita", "email",
                                 "telefono", "tipo_documento", "rilasciato_da", "rilasciato_il",
                                 "numero_documento", "data_scadenza")}
    out.update(id_persona=str(s["id_persona"]), id_struttura=str(s["id_struttura"]),
               id_documento=None if s.get("id_documento") is None else str(s["id_documento"]),
               fl_doc_identita_presente="S" if s.get("numero_documento") else "N",
               fl_immagine_doc_presente="S" if s.get("doc_fronte") else "N")
    if with_images:  # the app reads images as hex text, PostgreSQL bytea style ("\x89504e...")
        for key, src in (("doc_riconoscimento_fronte", "doc_fronte"), ("doc_riconoscimento_retro", "doc_retro")):
            out[key] = "\\x" + decode_b64(s[src]).hex() if s.get(src) else None
    return out


def find(rows, key, value):
    for r in rows:
        if str(r.get(key)) == str(value).strip():
            return r
    return None


def m_login(dati, host):
    username = str(dati.get("username") or "").strip().lower()
    user = next((u for u in STORE["utenti"] if u["username"].lower() == username), None)
    if user is None or not user.get("attivo", True):
        raise Fail("Utente non trovato o disabilitato")
    if str(dati.get("password_utente") or "").lower() != user["password_md5"].lower():
        raise Fail("Password errata")
    s = struttura(user["id_struttura"])
    upd = user.get("aggiornamento") or STORE.get("aggiornamento") or {}
    try:
        offer = int(upd.get("versionCode") or 0) > int(dati.get("versionNow") or 0)
    except ValueError:
        offer = False
    return {"id": user["id"], "id_struttura": s["id"], "username": user["username"], "nome": user["nome"],
            "cognome": user["cognome"], "email": user["email"], "descStruttura": s["descrizione"],
            "logoEnteUrl": "https://%s%s" % (host, s["logo_path"]) if s.get("logo_path") else None,
            "logoEnteDescrizione": s.get("logo_descrizione"),
            "versionCodeUpd": str(upd["versionCode"]) if offer else None,
            "versionNameUpd": upd.get("versionName") if offer else None,
            "apkUrlUpd": upd.get("apkUrl") if offer else None,
            "releaseNotesUpd": upd.get("releaseNotes") if offer else None}


def m_da_firmare(dati, _):
    sid = struttura(dati.get("codice_struttura"))["id"]
    rows = [d for d in STORE["documenti_da_firmare"] if d["id_struttura"] == sid]
    return [as_document(d, False) for d in sorted(rows, key=lambda d: d["data_ora_insert"], reverse=True)]


def m_firmati(dati, _):
    sid = struttura(dati.get("codice_struttura"))["id"]
    rows = [d for d in STORE["documenti_firmati"] if d["id_struttura"] == sid]
    return [as_signed(d) for d in sorted(rows, key=lambda d: d["data_ora_firma"], reverse=True)]


def m_da_firmare_by_id(dati, _):
    doc = find(STORE["documenti_da_firmare"], "id", dati.get("id"))
    if doc is None:
        raise Fail("Documento da firmare %s non trovato" % dati.get("id"))
    return as_document(doc, True)


def m_firmato_by_id(dati, _):
    doc = find(STORE["documenti_firmati"], "id", dati.get("id"))
    if doc is None:
        raise Fail("Documento firmato %s non trovato" % dati.get("id"))
    return as_document(doc, True)


def m_insert_firmato(dati, _):
    doc = find(STORE["documenti_da_firmare"], "id", dati.get("id"))
    if doc is None:
        raise Fail("Documento da firmare %s non trovato" % dati.get("id"))
    try:
        pdf = base64.b64decode(dati.get("encode") or "", validate=True)
    except (binascii.Error, ValueError):
        raise Fail("Contenuto del documento firmato non valido")
    if not pdf.startswith(b"%PDF"):
        raise Fail("Il documento firmato non e' un PDF")
    if not re.fullmatch(r"\d{2}-\d{2}-\d{4} \d{2}:\d{2}", str(dati.get("data_ora_firma") or "")):
        raise Fail("Data e ora di firma non valide")
    new_id = max([100] + [d["id"] for d in STORE["documenti_firmati"]]) + 1
    signed_at = now_iso()
    STORE["documenti_da_firmare"].remove(doc)
    STORE["documenti_firmati"].append({
        "id": new_id, "id_struttura": doc["id_struttura"], "descrizione": doc["descrizione"],
        "key_postazione": "TABLET-01", "riferimento": doc.get("riferimento"),
        "riferimento_esterno": doc.get("riferimento_esterno"), "codice_documento": doc.get("codice_documento"),
        "tipo_firma": doc.get("tipo_firma"), "data_ora_firma": signed_at, "id_mod_invio": 1,
        "utente": doc.get("utente"), "id_documento_origine": doc["id"],
        "data_ora_firma_dispositivo": dati["data_ora_firma"], "encode": base64.b64encode(pdf).decode("ascii")})
    return {"nome_funzione": "insert_documento_firmato", "request": str(doc["id"]),
            "titolo": "Documento firmato archiviato", "messaggio": "Documento %s archiviato come %s"
            % (doc["id"], new_id), "int_value": new_id, "txt_value": doc["descrizione"],
            "data_ora_ins": signed_at, "pk": str(new_id)}


def m_licenza(dati, _):
    lic = find(STORE["licenze"], "id_struttura", dati.get("id_struttura"))
    if lic is None:
        raise Fail("Nessuna licenza configurata per la struttura %s" % dati.get("id_struttura"))
    return {"Licenza": {k: v for k, v in lic.items() if k != "id_struttura"}}


def m_anagrafica(dati, _):
    sid = struttura(dati.get("id_struttura"))["id"]
    rows = sorted((s for s in STORE["soggetti"] if s["id_struttura"] == sid), key=lambda s: (s["cognome"], s["nome"]))
    return [as_soggetto(s, False) for s in rows]


def m_soggetto(dati, _):
    sid = struttura(dati.get("id_struttura"))["id"]
    s = find([s for s in STORE["soggetti"] if s["id_struttura"] == sid], "id_persona", dati.get("id_persona"))
    if s is None:
        raise Fail("Soggetto %s non trovato" % dati.get("id_persona"))
    return as_soggetto(s, True)


def apply_document(s, doc):
    """Copies an identity document (DocumentoRiconoscimento JSON) onto a stored subject."""
    tipo = str(doc.get("tipoDocumento") or "").upper()
    if tipo not in ("CI", "PG", "TS"):
        raise ValueError("Tipo documento non valido: %s" % (tipo or "assente"))
    if not str(doc.get("numeroDocumento") or "").strip():
        raise ValueError("Numero documento obbligatorio")
    rilascio = parse_date(doc.get("rilasciatoIl"), "Data di rilascio")
    scadenza = parse_date(doc.get("dataScadenza"), "Data di scadenza")
    fronte, retro = decode_b64(doc.get("documentoRiconoscimentoFronte")), decode_b64(doc.get("documentoRiconoscimentoRetro"))
    s.update(tipo_documento=tipo, numero_documento=doc["numeroDocumento"].strip(),
             rilasciato_da=(doc.get("rilasciatoDa") or "").strip() or None, rilasciato_il=rilascio,
             data_scadenza=scadenza)
    if fronte:
        s["doc_fronte"] = base64.b64encode(fronte).decode("ascii")
    if retro:
        s["doc_retro"] = base64.b64encode(retro).decode("ascii")
    if not str(doc.get("id_documento") or "").strip() or s.get("id_documento") is None:
        s["id_documento"] = max([0] + [x.get("id_documento") or 0 for x in STORE["soggetti"]]) + 1


def m_ins_soggetto(dati, _):
    ko = lambda text: {"esito": "KO", "id_persona": None, "descrizione_segnalazione": text, "idSoggetto": None}
    try:
        sid = struttura(dati.get("id_struttura"))["id"]
    except Fail as e:
        return ko(e.text)
    cf = str(dati.get("cf") or "").replace(" ", "").upper()
    if not valid_cf(cf):
        return ko("Codice fiscale non valido")
    if any(s["cf"] == cf and s["id_struttura"] == sid for s in STORE["soggetti"]):
        return ko("Soggetto con codice fiscale %s gia' presente" % cf)
    if not str(dati.get("cognome") or "").strip() or not str(dati.get("nome") or "").strip():
        return ko("Nome e cognome sono obbligatori")
    pid = max([0] + [s["id_persona"] for s in STORE["soggetti"]]) + 1
    s = {"id_persona": pid, "id_struttura": sid, "cf": cf, "cognome": dati["cognome"].strip().upper(),
         "nome": dati["nome"].strip().upper(), "comune_nascita": (dati.get("comune_nascita") or "").strip().upper(),
         "email": (dati.get("email") or "").strip() or None, "telefono": (dati.get("telefono") or "").strip() or None,
         "id_documento": None}
    try:
        s["data_nascita"] = parse_date(dati.get("data_nascita"), "Data di nascita")
        apply_document(s, dati.get("documentoRiconoscimento") or {})
    except ValueError as e:
        return ko(str(e))
    STORE["soggetti"].append(s)
    return {"esito": "OK", "id_persona": str(pid), "descrizione_segnalazione": None, "idSoggetto": pid}


def m_add_documento(dati, _):
    s = find(STORE["soggetti"], "id_persona", dati.get("id_persona"))
    if s is None or str(s["id_struttura"]) != str(dati.get("id_struttura")).strip():
        return {"esito": "KO", "id_persona": dati.get("id_persona"), "descrizione_segnalazione": "Soggetto non trovato"}
    updated = dict(s)
    try:
        apply_document(updated, dati.get("documentoRiconoscimento") or {})
    except ValueError as e:
        return {"esito": "KO", "id_persona": str(s["id_persona"]), "descrizione_segnalazione": str(e)}
    s.update(updated)
    return {"esito": "OK", "id_persona": str(s["id_persona"]), "descrizione_segnalazione": None}


METHODS = {"login_utente": m_login, "documenti_da_firmare": m_da_firmare, "documenti_firmati": m_firmati,
           "find_documento_da_firmare_by_id": m_da_firmare_by_id,
           "find_documento_firmato_by_id": m_firmato_by_id, "insert_documento_firmato": m_insert_firmato,
           "find_license_data_android": m_licenza, "find_anag_bystruttura": m_anagrafica,
           "find_soggetto_byId": m_soggetto, "ins_soggetto_firma": m_ins_soggetto,
           "add_documento_soggetto_firma": m_add_documento}


# ---------------------------------------------------------------- HTTP

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "gsign-backend-standin/1.0"

    def send(self, status, body, ctype="application/json; charset=utf-8", extra=()):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for k, v in extra:
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def envelope(self, method, code, payload, http=200):
        msg = payload if code == "0" else {"esito": "KO", "errore": payload}
        env = {"code": code, "methodname": method, "message": json.dumps(msg),  # code/methodname first:
               "data": time.strftime("%d-%m-%Y %I:%M:%S", time.gmtime()),  # the app needs them
               "status": code == "0"}                                       # before "message"
        extra = [("WWW-Authenticate", 'Basic realm="gopenws"')] if http == 401 else ()
        self.send(http, json.dumps(env).encode("utf-8"), extra=extra)

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    self.rfile.readline()
                    return data
                data += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def do_GET(self):
        path = urlparse(self.path).path
        for s in STORE["strutture"]:
            if path == s.get("logo_path"):
                return self.send(200, make_png(128, 128, s.get("logo_rgb", [31, 78, 121])), "image/png")
        if path.startswith("/apk/"):
            offers = [u.get("aggiornamento") for u in STORE["utenti"]] + [STORE.get("aggiornamento")]
            offer = next((o for o in offers if o and o.get("apkUrl") and urlparse(o["apkUrl"]).path == path), None)
            if offer is None:
                return self.send(404, b"not found\n", "text/plain; charset=utf-8")
            try:
                apk = make_apk(offer.get("packageName") or "it.privoza.gsignclientandroid",
                               offer["versionCode"], offer.get("versionName"))
            except (OSError, subprocess.CalledProcessError) as e:
                return self.send(500, ("APK non generato: %s\n" % e).encode("utf-8"), "text/plain; charset=utf-8")
            return self.send(200, apk, "application/vnd.android.package-archive")
        if path == "/tls/cert.pem" and TLS.get("cert"):
            return self.send(200, TLS["cert"], "application/x-pem-file")
        if path in ("/", "/health"):
            return self.send(200, b"gsign backend stand-in: ok\n", "text/plain; charset=utf-8")
        self.send(404, b"not found\n", "text/plain; charset=utf-8")

    do_HEAD = do_GET

    def do_POST(self):
        url = urlparse(self.path)
        method = (parse_qs(url.query).get("methodname") or [""])[0]
        body = self.read_body()
        if url.path.startswith("/license/"):  # the licence service stand-in: it always refuses
            fault = ('<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap='
                     '"http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><soap:Fault><faultcode>soap:Server'
                     '</faultcode><faultstring>licence refused</faultstring></soap:Fault></soap:Body></soap:Envelope>')
            return self.send(500, fault.encode("utf-8"), "text/xml; charset=utf-8")
        if url.path.rstrip("/") != "/gopenws/post":
            return self.send(404, b"not found\n", "text/plain; charset=utf-8")
        if not isinstance(self.connection, ssl.SSLSocket):  # credentials travel over HTTPS only
            return self.envelope(method, "403", "Il servizio risponde solo in HTTPS", 403)
        svc = STORE["servizio"]
        basic = "Basic " + base64.b64encode(("%s:%s" % (svc["basic_user"], svc["basic_password"]))
                                            .encode("latin-1")).decode("ascii")
        if self.headers.get("Authorization") != basic:
            return self.envelope(method, "401", "Autenticazione al servizio non valida", 401)
        try:
            req = json.loads(body.decode("utf-8"))
            dati = req.get("Dati", req.get("dati"))
            if not isinstance(dati, dict):
                raise ValueError("Dati mancanti")
        except (ValueError, AttributeError, UnicodeDecodeError) as e:
            return self.envelope(method, "400", "Richiesta non valida: %s" % e, 400)
        if str(req.get("token") or "").lower() != svc["token_md5"].lower():
            return self.envelope(method, "403", "Token non valido", 403)
        handler = next((f for name, f in METHODS.items() if name.lower() == method.lower()), None)
        if handler is None:
            return self.envelope(method, "404", "Metodo %s non previsto" % (method or "(assente)"), 404)
        try:
            with LOCK:
                result = handler(dati, self.headers.get("Host") or "service.example:%d" % self.server.server_port)
            payload = {"esito": "OK", "errore": None, "Dati": result}
            self.envelope(method, "0", payload)
        except Fail as e:
            self.envelope(method, e.code, e.text, e.http)
        except Exception as e:  # noqa: BLE001 - the app must still get an envelope
            self.log_error("errore interno in %s: %r", method, e)
            self.envelope(method, "1", "Errore interno del servizio: %s" % e)


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=int(os.environ.get("GSIGN_BACKEND_PORT", "58080")))
    ap.add_argument("--tls-port", type=int, default=int(os.environ.get("GSIGN_BACKEND_TLS_PORT", "58443")))
    ap.add_argument("--host", default=os.environ.get("GSIGN_BACKEND_HOST", "127.0.0.1"))
    ap.add_argument("--data", default=os.environ.get("GSIGN_BACKEND_DATA", os.path.join(HERE, "data.json")))
    ap.add_argument("--init-data", action="store_true", help="write the sample data file and exit")
    args = ap.parse_args()
    if args.init_data or not os.path.exists(args.data):
        with open(args.data, "w", encoding="utf-8") as f:
            json.dump(sample_data(), f, indent=1, ensure_ascii=False)
            f.write("\n")
        if args.init_data:
            print("sample data written to %s" % args.data)
            return
    with open(args.data, encoding="utf-8") as f:
        STORE.update(json.load(f))
    ThreadingHTTPServer.request_queue_size = 64
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    print("gsign backend stand-in listening on http://%s:%d (data %s)" % (args.host, args.port, args.data), flush=True)
    if args.tls_port:
        try:
            secure = ThreadingHTTPServer((args.host, args.tls_port), Handler)
            secure.daemon_threads = True
            secure.socket = tls_context().wrap_socket(secure.socket, server_side=True)
            threading.Thread(target=secure.serve_forever, daemon=True).start()
            print("and on https://%s:%d" % (args.host, args.tls_port), flush=True)
        except (OSError, subprocess.CalledProcessError) as e:
            print("no HTTPS port: %s" % e, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
