# Stand-in for the video server: each goods' videos from a JSON file; play records printed.
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

videos = json.load(open(sys.argv[1] if sys.argv[1:] else os.path.join(os.path.dirname(__file__), 'videos.json'), encoding='utf-8'))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = {'obj': {'videos': videos.get(query.get('goodsId'), [])}}
        if url.path == '/video/record':
            print('play record', *(k + '=' + query.get(k, '') for k in ('sid', 'userId', 'videoId', 'length', 'productId', 'type')), flush=True)
            body = {}
        elif url.path != '/video/list':
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body, ensure_ascii=False).encode('utf-8'))


server = HTTPServer(('127.0.0.1', 8765), Handler)
print('serving on 127.0.0.1:8765', flush=True)
server.serve_forever()
