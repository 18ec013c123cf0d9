#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here: a small HTTP server that answers the
API's calls from the JSON data file it is given. The file maps a path to a record or to a list of
records; nothing is answered from this code itself.

  GET <path>             the record at path; for a list, a page of it (?page=N, PAGE_SIZE a page);
                         any other query parameter keeps the records whose field has that value
  GET <list>/<id>        the record of that list with that id
  POST <path>            stores the JSON body in the list at path with the next id, answers it

Usage: server.py DATA_FILE [PORT]   (port 8080 by default, on 127.0.0.1)
"""
import json, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PAGE_SIZE = 10
data = json.load(open(sys.argv[1], encoding='utf-8'))


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        payload = json.dumps(body).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path.strip('/')
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if isinstance(data.get(path), list):
            return self.answer(200, self.page(path, data[path], query))
        if path in data:
            return self.answer(200, data[path])
        parent, _, key = path.rpartition('/')
        found = [r for r in data.get(parent, []) if str(r.get('id')) == key] if isinstance(data.get(parent), list) else []
        self.answer(200, found[0]) if found else self.answer(404, {'detail': 'Not found.'})

    def page(self, path, records, query):
        number = int(query.pop('page', '1'))
        kept = [r for r in records if all(str(r.get(k)) == v for k, v in query.items())]
        start = (number - 1) * PAGE_SIZE
        more = start + PAGE_SIZE < len(kept)
        return {'count': len(kept), 'next': f'/{path}?page={number + 1}' if more else None,
                'results': kept[start:start + PAGE_SIZE]}

    def do_POST(self):
        path = urlsplit(self.path).path.strip('/')
        length = int(self.headers.get('Content-Length') or 0)
        record = json.loads(self.rfile.read(length) or b'{}')
        records = data.setdefault(path, [])
        record['id'] = max([r.get('id', 0) for r in records], default=0) + 1
        records.append(record)
        self.answer(201, record)


if __name__ == '__main__':
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 8080
    print(f'Serving {sys.argv[1]} on http://127.0.0.1:{port}/', flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
