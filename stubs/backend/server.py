#!/usr/bin/env python3
"""Stand-in for the app's backend and for the IP lookup service (ip-api.com), for runs and tests on this machine.

Python 3 standard library only. Serves the calls of app.api.ApiService and app.api.IpApiService from
data.json beside this file, on 127.0.0.1:
  GET /matches?date=dd/M/yyyy       the matches of that day, in sections by league
  GET /match_details?id=N           lineups, events, standings, statistics and head-to-head of match N
  GET /match_source?id=N            commentator languages > commentators > channels > sources > servers of match N
  GET /champions                    the leagues
  GET /champion_details?id=N        a league's standings and top scorers
  GET /channels                     the channel categories with their channels, sources and servers
  GET /apk_version?version=x.y.z    has_new when the version sent is older than the newest held
  GET /json, /json/<ip>             the country of the caller's (or the given) IPv4 address, as ip-api.com answers
  GET /redirect/<path>              302 to /live/_definst_/<path> (the channel settings' redirect check)
  GET /live/<path>                  a small HLS playlist, answered directly
  GET /img/<name>                   for each image data.json names: a square PNG of one colour, taken from its path
Unknown ids answer HTTP 404 with the app's error form {"code": 404, "message": ...}.
In data.json a match's day is "day" (days from today) with "time", or "starts_in" (minutes from the server's
start); its status (0 to come, 1 live, 2 finished), minute and score follow from the clock and its events.
Strings beginning with "/" in data.json (images, stream servers, the APK) are answered with the server's base URL before them.

Start: python3 stubs/backend/server.py --port 8080    (then the app's base URL is http://127.0.0.1:8080/)
"""
import argparse
import datetime
import hashlib
import json
import os
import re
import struct
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

LENGTH = 110  # wall-clock minutes from kick-off to the final whistle (45 + 15 half time + 45 + 5)


def png(path, size=32):
    """A square of one colour, taken from the path so that the images tell apart, as a PNG file."""
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = (b"\0" + hashlib.md5(path.encode()).digest()[:3] * size) * size
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def with_base(node, base):
    if isinstance(node, dict):
        return {k: with_base(v, base) for k, v in node.items()}
    if isinstance(node, list):
        return [with_base(v, base) for v in node]
    return base + node[1:] if isinstance(node, str) and node.startswith("/") else node


class Backend:
    def __init__(self, data, started):
        self.d = data
        self.images = set(re.findall(r'"(/img/[^"]+)"', json.dumps(data)))
        self.teams = data["teams"]
        self.leagues = {lg["id"]: lg for lg in data["leagues"]}
        self.channels = {ch["id"]: ch for cat in data["channel_categories"] for ch in cat["channels"]}
        self.matches = {}
        for m in data["matches"]:
            if "starts_in" in m:
                kick = started + datetime.timedelta(minutes=m["starts_in"])
            else:
                hour, minute = map(int, m["time"].split(":"))
                kick = datetime.datetime.combine(started.date() + datetime.timedelta(days=m["day"]), datetime.time(hour, minute))
            self.matches[m["id"]] = dict(m, kickoff=kick.replace(second=0, microsecond=0))

    # --- matches -------------------------------------------------------------------------------
    def state(self, m, now):
        """(status code, game minute reached, score [home, away])."""
        elapsed = (now - m["kickoff"]).total_seconds() // 60
        if elapsed < 0:
            return 0, 0, None
        if elapsed >= LENGTH:
            status, minute = 2, 200
        else:
            status, minute = 1, min(elapsed, 45) if elapsed < 60 else elapsed - 15
        score = [0, 0]
        for e in m["events"]:
            if e["type"] == "goal" and e["minute"] <= minute:
                score[e["side"]] += 1
        return status, minute, score

    def team_id(self, m, side):
        return m["team_2"] if side else m["team"]

    def player(self, team, number):
        for p in self.teams[str(team)]["players"]:
            if p[0] == number:
                return p
        return None

    def channel(self, cid):
        ch = self.channels[cid]
        servers = [{"id": s["id"], "title": s["title"], "secure_url": s["secure_url"]} for src in ch["sources"] for s in src["servers"]]
        return {"id": ch["id"], "name": ch["name"], "image": ch["image"], "servers": servers}

    def match_item(self, m, now):
        status, _, score = self.state(m, now)
        kick = m["kickoff"]
        home, away = self.teams[str(m["team"])], self.teams[str(m["team_2"])]
        text = kick.strftime("%I:%M %p").lstrip("0") if status == 0 else self.d["status_text"][str(status)]
        return {"id": m["id"], "is_favorite": 0, "is_featured": "0", "goals_url": "",
                "team_id": str(m["team"]), "team_result": "" if score is None else str(score[0]), "team_title": home["name_ar"],
                "team_image": home["image"], "team_is_national": "0",
                "team_2_id": str(m["team_2"]), "team_2_result": "" if score is None else str(score[1]),
                "team_2_title": away["name_ar"], "team_2_image": away["image"], "team_2_is_national": "0",
                "match_date_time": kick.strftime("%Y-%m-%d %H:%M:%S"), "status_code": status, "status_text": text,
                "channels": [self.channel(c) for c in m["channels"]]}

    def matches_of(self, day, now):
        sections = []
        for m in sorted(self.matches.values(), key=lambda m: (m["league"], m["kickoff"])):
            if m["kickoff"].date() != day:
                continue
            if not sections or sections[-1]["id"] != m["league"]:
                lg = self.leagues[m["league"]]
                sections.append({"id": lg["id"], "image": lg["image"], "text": lg["name_ar"], "is_national": lg["is_national"],
                                 "sport_id": lg["sport_id"], "sport_text": lg["sport_text"], "type": lg["type"], "matches": []})
            sections[-1]["matches"].append(self.match_item(m, now))
        return {"code": 200, "message": "", "items": sections}

    # --- match details -------------------------------------------------------------------------
    def info(self, tid):
        t = self.teams[str(tid)]
        return {"id": tid, "name": t["name_ar"], "name_ar": t["name_ar"], "image": t["image"], "image_path": t["image"]}

    def person(self, team, number):
        p = self.player(team, number)
        return {"id": team * 100 + p[0], "name": p[2], "name_ar": p[2], "image": "", "image_path": ""}

    def lineup(self, m, side):
        tid = self.team_id(m, side)
        rows = []
        for i, p in enumerate(self.teams[str(tid)]["players"]):
            rows.append({"match_id": m["id"], "number": p[0], "name": p[2], "pos": p[1], "formation_pos": str(i + 1),
                         "base": 1 if i < 11 else 0, "player_id": tid * 100 + p[0], "team_id": tid,
                         "created_at": "", "updated_at": "", "player": self.person(tid, p[0])})
        return {"info": self.info(tid), "base": rows[:11], "spare": rows[11:]}

    def details(self, m, now):
        _, minute, _ = self.state(m, now)
        events = []
        for i, e in enumerate(sorted(m["events"], key=lambda e: e["minute"])):
            if e["minute"] > minute:
                continue
            tid = self.team_id(m, e["side"])
            assist = e.get("assist")
            events.append({"id": m["id"] * 100 + i, "match_id": m["id"], "type": e["type"], "minute": e["minute"], "extra_min": 0,
                           "team_id": tid, "player_id": tid * 100 + e["player"], "player_name": self.player(tid, e["player"])[2],
                           "player_assist_id": tid * 100 + assist if assist else None,
                           "player_assist_name": self.player(tid, assist)[2] if assist else None, "goal_serve_id": None,
                           "created_at": "", "updated_at": "", "player": self.person(tid, e["player"]),
                           "player_assist": self.person(tid, assist) if assist else None})
        lg = self.leagues[m["league"]]
        standings = [dict(self.standing(lg, row), name_ar=self.teams[str(row["team"])]["name_ar"],
                          team_name=self.teams[str(row["team"])]["name"])
                     for row in lg["standing"][0] if row["team"] in (m["team"], m["team_2"])]
        commentary = {"match_id": m["id"], "stadium_name": self.teams[str(m["team"])]["name"] + " Stadium",
                      "stadium_attendance": "", "stadium_time": m["kickoff"].strftime("%H:%M"), "stadium_referee": "",
                      "localteam_teams_formation": self.teams[str(m["team"])]["formation"],
                      "visitorteam_teams_formation": self.teams[str(m["team_2"])]["formation"]}
        for key, (home, away) in m.get("stats", {}).items():
            commentary["stats_localteam_" + key] = str(home)
            commentary["stats_visitorteam_" + key] = str(away)
        last = []
        for o in sorted(self.matches.values(), key=lambda o: o["kickoff"], reverse=True):
            status, _, score = self.state(o, now)
            if status == 2 and o["id"] != m["id"] and {o["team"], o["team_2"]} == {m["team"], m["team_2"]}:
                olg = self.leagues[o["league"]]
                last.append({"category": olg["name_ar"], "league": olg["name_ar"], "league_id": olg["id"],
                             "team1": self.teams[str(o["team"])]["name_ar"], "id1": o["team"],
                             "team2": self.teams[str(o["team_2"])]["name_ar"], "id2": o["team_2"],
                             "date": o["kickoff"].strftime("%Y-%m-%d"), "team1_score": str(score[0]), "team2_score": str(score[1]),
                             "static_id": str(o["id"]), "team1image": self.teams[str(o["team"])]["image"],
                             "team2image": self.teams[str(o["team_2"])]["image"]})
        biggest = sorted(last, key=lambda x: -abs(int(x["team1_score"]) - int(x["team2_score"])))[:1]
        return {"commentaryTeam": {"team0": self.lineup(m, 0), "team1": self.lineup(m, 1)}, "events": events,
                "standings": standings, "commentary": commentary, "h2h": {"biggest_victory": biggest, "last_matches": last}}

    def source(self, m):
        items = []
        for lang in m["commentary"]:
            commentators = [{"id": c["id"], "name": c["name"],
                             "channels": [{"id": cid, "title": self.channels[cid]["name"], "sources": self.channels[cid]["sources"]}
                                          for cid in c["channels"]]} for c in lang["commentators"]]
            items.append({"commentator_language_id": lang["language_id"], "commentator_language_title": lang["language"],
                          "commentators": commentators})
        return {"code": 200, "message": "", "items": items}

    # --- champions -----------------------------------------------------------------------------
    def category(self, lg):
        return {"id": lg["id"], "name": lg["name"], "name_ar": lg["name_ar"], "is_cup": lg["is_cup"]}

    def standing(self, lg, row):
        out = {"stage_id": lg["id"], "group": "", "round": row["overall"][0], "category_id": lg["id"], "league_id": lg["id"],
               "position": row["position"], "status": row["status"], "recent_form": row["recent_form"], "team_id": row["team"],
               "description": row["description"], "created_at": None, "updated_at": None}
        for part in ("overall", "home", "away"):
            for key, value in zip(("gp", "w", "d", "l", "gs", "ga"), row[part]):
                out[part + "_" + key] = value
        _, w, d, _, gs, ga = row["overall"]
        out.update(total_gd=gs - ga, total_p=3 * w + d)
        return out

    def champion_details(self, lg):
        standing = [[dict(self.standing(lg, row), team=self.info(row["team"]), category=self.category(lg)) for row in group]
                    for group in lg["standing"]]
        topscore = []
        for pos, s in enumerate(sorted(lg["topscore"], key=lambda s: -s["goals"]), 1):
            topscore.append({"stage_id": lg["id"], "group": "", "category_id": lg["id"], "league_id": lg["id"], "team_id": s["team"],
                             "player_id": s["team"] * 100 + s["player"], "is_current": 1, "type": 1, "pos": pos,
                             "yellowcards": s["yellowcards"], "redcards": s["redcards"], "goals": s["goals"],
                             "penalty_goals": s["penalty_goals"], "assists": s["assists"], "created_at": None, "updated_at": None,
                             "type_string": "goals", "team": self.info(s["team"]), "player": self.person(s["team"], s["player"]),
                             "category": self.category(lg)})
        return {"league": self.info_league(lg), "standing": standing, "topscore": topscore}

    def info_league(self, lg):
        return {"id": lg["id"], "name": lg["name"], "name_ar": lg["name_ar"], "image": lg["image"], "image_path": lg["image"]}

    # --- version and country -------------------------------------------------------------------
    def apk(self, version):
        newest = self.d["apk"]
        number = lambda v: [int(x) for x in re.findall(r"\d+", v)]
        has_new = bool(version) and number(version) < number(newest["version"])
        return {"has_new": has_new, "download_url": newest["download_url"], "message": newest["message"]}

    def country(self, address):
        for entry in self.d["ip"]:
            if address.startswith(entry["prefix"]):
                return dict({k: v for k, v in entry.items() if k != "prefix"}, query=address)
        return {"status": "fail", "message": "no entry for this address", "query": address}


class Handler(BaseHTTPRequestHandler):
    backend = None

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        path = url.path.rstrip("/")
        b = self.backend
        now = datetime.datetime.now()
        if path.startswith("/redirect/"):
            return self.reply(302, b"", "text/plain", {"Location": self.server.base + "live/_definst_/" + path[len("/redirect/"):]})
        if path.startswith("/live/"):
            name = path.rsplit("/", 1)[-1]
            return self.reply(200, ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\n%s-800k.m3u8\n" % name[:-5]).encode(),
                              "application/vnd.apple.mpegurl")
        if path in b.images:
            return self.reply(200, png(path), "image/png")
        if path == "/json" or path.startswith("/json/"):
            return self.json(200, b.country(path[6:] or self.client_address[0]))
        if path == "/champions":
            return self.json(200, {"code": 200, "message": "", "all": [{"id": lg["id"], "image": lg["image"], "text": lg["name_ar"]}
                                                                       for lg in b.d["leagues"]]})
        if path == "/channels":
            return self.json(200, {"code": 200, "message": "", "all": b.d["channel_categories"]})
        if path == "/apk_version":
            return self.json(200, b.apk(q.get("version")))
        if path == "/matches":
            try:
                day = datetime.datetime.strptime(q.get("date", ""), "%d/%m/%Y").date()
            except ValueError:
                return self.json(400, {"code": 400, "message": "date must be dd/M/yyyy", "items": []})
            return self.json(200, b.matches_of(day, now))
        lookups = {"/match_details": (b.matches, lambda m: b.details(m, now)), "/match_source": (b.matches, b.source),
                   "/champion_details": (b.leagues, b.champion_details)}
        if path in lookups:
            table, build = lookups[path]
            key = q.get("id", "")
            if key.isdigit() and int(key) in table:
                return self.json(200, build(table[int(key)]))
            return self.json(404, {"code": 404, "message": "no item with id '%s'" % key})
        self.json(404, {"code": 404, "message": "unknown path " + path})

    def json(self, code, body):
        self.reply(code, json.dumps(with_base(body, self.server.base), ensure_ascii=False).encode(), "application/json; charset=utf-8")

    def reply(self, code, body, kind, headers=()):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        for k, v in dict(headers).items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's backend and IP lookup.")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        Handler.backend = Backend(json.load(f), datetime.datetime.now())
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.base = "http://127.0.0.1:%d/" % server.server_address[1]
    print("backend stand-in on " + server.base, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
