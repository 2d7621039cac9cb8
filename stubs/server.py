# Stand-in for the video server.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlparse

videos = json.load(open(sys.argv[1] if sys.argv[1:] else sys.path[0] + '/videos.json'))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'obj': {'videos': videos.get(dict(parse_qsl(urlparse(self.path).query)).get('goodsId'), [])}}).encode())


server = HTTPServer(('127.0.0.1', 8765), Handler)
print('serving', flush=True)
server.serve_forever()
