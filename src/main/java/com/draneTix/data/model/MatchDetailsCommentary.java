/*
 * Holds one match's venue details, a side-by-side set of statistics for the local and visitor
 * teams, and each team's formation, read from a JSON object whose snake_case keys are named on the
 * constructor parameters. Values enter only through the single constructor and leave only through
 * the getters, and no field is reassigned afterwards, so an instance does not change once built.
 * Everything except the match id is kept as a String exactly as received, so any counting,
 * comparing or percentage work has to parse the text in the caller. No value is checked on the way
 * in, so any getter may return null.
 */
package com.draneTix.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MatchDetailsCommentary {

    /**
     * The only numeric field; because it is a boxed Integer it can hold null, and unboxing it into
     * an int without a check throws NullPointerException.
     */
    private Integer matchId;
    /**
     * The four stadium fields stay as raw text; attendance and time in particular are not
     * converted to a number or a time here, so any parsing or formatting belongs to the reader.
     */
    private String stadiumName;
    private String stadiumAttendance;
    private String stadiumTime;
    private String stadiumReferee;
    private String statsLocalteamShotsTotal;
    private String statsLocalteamShotsOngoal;
    private String statsLocalteamShotsOffgoal;
    private String statsLocalteamShotsBlocked;
    private String statsLocalteamShotsInsidebox;
    private String statsLocalteamShotsOutsidebox;
    private String statsLocalteamFoulsTotal;
    private String statsLocalteamCornersTotal;
    private String statsLocalteamOffsidesTotal;
    private String statsLocalteamPossestiontimeTotal;
    private String statsLocalteamYellowcardsTotal;
    private String statsLocalteamRedcardsTotal;
    private String statsLocalteamSavesTotal;
    private String statsLocalteamPassesTotal;
    private String statsLocalteamPassesAccurate;
    /**
     * Accurate passes, total passes and the percentage are three separate keys stored as received;
     * nothing here derives one from another, so a caller computing 412 accurate of 500 total gets
     * 82.4, which need not equal the stored percentage text.
     */
    private String statsLocalteamPassesPct;
    private String statsVisitorteamShotsTotal;
    private String statsVisitorteamShotsOngoal;
    private String statsVisitorteamShotsOffgoal;
    private String statsVisitorteamShotsBlocked;
    private String statsVisitorteamShotsInsidebox;
    private String statsVisitorteamShotsOutsidebox;
    private String statsVisitorteamFoulsTotal;
    private String statsVisitorteamCornersTotal;
    private String statsVisitorteamOffsidesTotal;
    private String statsVisitorteamPossestiontimeTotal;
    private String statsVisitorteamYellowcardsTotal;
    private String statsVisitorteamRedcardsTotal;
    private String statsVisitorteamSavesTotal;
    private String statsVisitorteamPassesTotal;
    private String statsVisitorteamPassesAccurate;
    private String statsVisitorteamPassesPct;
    /**
     * Each side's formation is stored as the given string; the class neither splits it into lines
     * nor checks it against the team's statistics.
     */
    private String localteamTeamsFormation;
    private String visitorteamTeamsFormation;

    public MatchDetailsCommentary(@Json(name = "match_id") Integer matchId, @Json(name = "stadium_name") String stadiumName, @Json(name = "stadium_attendance") String stadiumAttendance, @Json(name = "stadium_time") String stadiumTime, @Json(name = "stadium_referee") String stadiumReferee, @Json(name = "stats_localteam_shots_total") String statsLocalteamShotsTotal, @Json(name = "stats_localteam_shots_ongoal") String statsLocalteamShotsOngoal, @Json(name = "stats_localteam_shots_offgoal") String statsLocalteamShotsOffgoal, @Json(name = "stats_localteam_shots_blocked") String statsLocalteamShotsBlocked, @Json(name = "stats_localteam_shots_insidebox") String statsLocalteamShotsInsidebox, @Json(name = "stats_localteam_shots_outsidebox") String statsLocalteamShotsOutsidebox, @Json(name = "stats_localteam_fouls_total") String statsLocalteamFoulsTotal, @Json(name = "stats_localteam_corners_total") String statsLocalteamCornersTotal, @Json(name = "stats_localteam_offsides_total") String statsLocalteamOffsidesTotal, @Json(name = "stats_localteam_possestiontime_total") String statsLocalteamPossestiontimeTotal, @Json(name = "stats_localteam_yellowcards_total") String statsLocalteamYellowcardsTotal, @Json(name = "stats_localteam_redcards_total") String statsLocalteamRedcardsTotal, @Json(name = "stats_localteam_saves_total") String statsLocalteamSavesTotal, @Json(name = "stats_localteam_passes_total") String statsLocalteamPassesTotal, @Json(name = "stats_localteam_passes_accurate") String statsLocalteamPassesAccurate, @Json(name = "stats_localteam_passes_pct") String statsLocalteamPassesPct, @Json(name = "stats_visitorteam_shots_total") String statsVisitorteamShotsTotal, @Json(name = "stats_visitorteam_shots_ongoal") String statsVisitorteamShotsOngoal, @Json(name = "stats_visitorteam_shots_offgoal") String statsVisitorteamShotsOffgoal, @Json(name = "stats_visitorteam_shots_blocked") String statsVisitorteamShotsBlocked, @Json(name = "stats_visitorteam_shots_insidebox") String statsVisitorteamShotsInsidebox, @Json(name = "stats_visitorteam_shots_outsidebox") String statsVisitorteamShotsOutsidebox, @Json(name = "stats_visitorteam_fouls_total") String statsVisitorteamFoulsTotal, @Json(name = "stats_visitorteam_corners_total") String statsVisitorteamCornersTotal, @Json(name = "stats_visitorteam_offsides_total") String statsVisitorteamOffsidesTotal, @Json(name = "stats_visitorteam_possestiontime_total") String statsVisitorteamPossestiontimeTotal, @Json(name = "stats_visitorteam_yellowcards_total") String statsVisitorteamYellowcardsTotal, @Json(name = "stats_visitorteam_redcards_total") String statsVisitorteamRedcardsTotal, @Json(name = "stats_visitorteam_saves_total") String statsVisitorteamSavesTotal, @Json(name = "stats_visitorteam_passes_total") String statsVisitorteamPassesTotal, @Json(name = "stats_visitorteam_passes_accurate") String statsVisitorteamPassesAccurate, @Json(name = "stats_visitorteam_passes_pct") String statsVisitorteamPassesPct, @Json(name = "localteam_teams_formation") String localteamTeamsFormation, @Json(name = "visitorteam_teams_formation") String visitorteamTeamsFormation) {
        this.matchId = matchId;
        this.stadiumName = stadiumName;
        this.stadiumAttendance = stadiumAttendance;
        this.stadiumTime = stadiumTime;
        this.stadiumReferee = stadiumReferee;
        this.statsLocalteamShotsTotal = statsLocalteamShotsTotal;
        this.statsLocalteamShotsOngoal = statsLocalteamShotsOngoal;
        this.statsLocalteamShotsOffgoal = statsLocalteamShotsOffgoal;
        this.statsLocalteamShotsBlocked = statsLocalteamShotsBlocked;
        this.statsLocalteamShotsInsidebox = statsLocalteamShotsInsidebox;
        this.statsLocalteamShotsOutsidebox = statsLocalteamShotsOutsidebox;
        this.statsLocalteamFoulsTotal = statsLocalteamFoulsTotal;
        this.statsLocalteamCornersTotal = statsLocalteamCornersTotal;
        this.statsLocalteamOffsidesTotal = statsLocalteamOffsidesTotal;
        this.statsLocalteamPossestiontimeTotal = statsLocalteamPossestiontimeTotal;
        this.statsLocalteamYellowcardsTotal = statsLocalteamYellowcardsTotal;
        this.statsLocalteamRedcardsTotal = statsLocalteamRedcardsTotal;
        this.statsLocalteamSavesTotal = statsLocalteamSavesTotal;
        this.statsLocalteamPassesTotal = statsLocalteamPassesTotal;
        this.statsLocalteamPassesAccurate = statsLocalteamPassesAccurate;
        this.statsLocalteamPassesPct = statsLocalteamPassesPct;
        this.statsVisitorteamShotsTotal = statsVisitorteamShotsTotal;
        this.statsVisitorteamShotsOngoal = statsVisitorteamShotsOngoal;
        this.statsVisitorteamShotsOffgoal = statsVisitorteamShotsOffgoal;
        this.statsVisitorteamShotsBlocked = statsVisitorteamShotsBlocked;
        this.statsVisitorteamShotsInsidebox = statsVisitorteamShotsInsidebox;
        this.statsVisitorteamShotsOutsidebox = statsVisitorteamShotsOutsidebox;
        this.statsVisitorteamFoulsTotal = statsVisitorteamFoulsTotal;
        this.statsVisitorteamCornersTotal = statsVisitorteamCornersTotal;
        this.statsVisitorteamOffsidesTotal = statsVisitorteamOffsidesTotal;
        this.statsVisitorteamPossestiontimeTotal = statsVisitorteamPossestiontimeTotal;
        this.statsVisitorteamYellowcardsTotal = statsVisitorteamYellowcardsTotal;
        this.statsVisitorteamRedcardsTotal = statsVisitorteamRedcardsTotal;
        this.statsVisitorteamSavesTotal = statsVisitorteamSavesTotal;
        this.statsVisitorteamPassesTotal = statsVisitorteamPassesTotal;
        this.statsVisitorteamPassesAccurate = statsVisitorteamPassesAccurate;
        this.statsVisitorteamPassesPct = statsVisitorteamPassesPct;
        this.localteamTeamsFormation = localteamTeamsFormation;
        this.visitorteamTeamsFormation = visitorteamTeamsFormation;
    }

    /**
     * Each getter returns its field unchanged, so a null or an unparsed string reaches the caller
     * exactly as it was passed to the constructor.
     */
    public final String getStatsVisitorteamPassesPct() {
        return statsVisitorteamPassesPct;
    }

    public final String getStatsVisitorteamPassesTotal() {
        return statsVisitorteamPassesTotal;
    }

    /**
     * Returns the visitor possession value as text; to compare it with
     * getStatsLocalteamPossestiontimeTotal both strings must be parsed first, since string
     * comparison would order "9" after "51".
     */
    public final String getStatsVisitorteamPossestiontimeTotal() {
        return statsVisitorteamPossestiontimeTotal;
    }

    public final String getStatsVisitorteamRedcardsTotal() {
        return statsVisitorteamRedcardsTotal;
    }

    public final String getStatsVisitorteamSavesTotal() {
        return statsVisitorteamSavesTotal;
    }

    public final String getStatsVisitorteamShotsBlocked() {
        return statsVisitorteamShotsBlocked;
    }

    public final String getStatsVisitorteamShotsInsidebox() {
        return statsVisitorteamShotsInsidebox;
    }

    public final String getStatsVisitorteamShotsOffgoal() {
        return statsVisitorteamShotsOffgoal;
    }

    public final String getStatsVisitorteamShotsOngoal() {
        return statsVisitorteamShotsOngoal;
    }

    public final String getStatsVisitorteamShotsOutsidebox() {
        return statsVisitorteamShotsOutsidebox;
    }

    /**
     * Total shots is its own key, separate from on-goal, off-goal and blocked; nothing here checks
     * that the parts add up, so 5 on goal, 4 off goal and 3 blocked sit beside whatever total was
     * sent, not a computed 12.
     */
    public final String getStatsVisitorteamShotsTotal() {
        return statsVisitorteamShotsTotal;
    }

    public final String getStatsVisitorteamYellowcardsTotal() {
        return statsVisitorteamYellowcardsTotal;
    }

    /**
     * The two formation getters sit together here, while the paired local and visitor statistics
     * getters are spread across the class.
     */
    public final String getVisitorteamTeamsFormation() {
        return visitorteamTeamsFormation;
    }

    public final String getLocalteamTeamsFormation() {
        return localteamTeamsFormation;
    }

    /**
     * May return null because the field is a boxed Integer; check before unboxing or using it as a
     * map key.
     */
    public final Integer getMatchId() {
        return matchId;
    }

    /**
     * Attendance comes back as text; Integer.parseInt throws NumberFormatException on null or on
     * any text that is not a plain integer, so a caller parsing it must handle that.
     */
    public final String getStadiumAttendance() {
        return stadiumAttendance;
    }

    public final String getStadiumName() {
        return stadiumName;
    }

    public final String getStadiumReferee() {
        return stadiumReferee;
    }

    public final String getStadiumTime() {
        return stadiumTime;
    }

    public final String getStatsLocalteamCornersTotal() {
        return statsLocalteamCornersTotal;
    }

    public final String getStatsLocalteamFoulsTotal() {
        return statsLocalteamFoulsTotal;
    }

    public final String getStatsLocalteamOffsidesTotal() {
        return statsLocalteamOffsidesTotal;
    }

    public final String getStatsLocalteamPassesAccurate() {
        return statsLocalteamPassesAccurate;
    }

    public final String getStatsLocalteamPassesPct() {
        return statsLocalteamPassesPct;
    }

    public final String getStatsLocalteamPassesTotal() {
        return statsLocalteamPassesTotal;
    }

    public final String getStatsLocalteamPossestiontimeTotal() {
        return statsLocalteamPossestiontimeTotal;
    }

    /**
     * Red and yellow cards are separate keys for each side; a card total needs two parsed values,
     * for example 3 yellow plus 1 red gives 4.
     */
    public final String getStatsLocalteamRedcardsTotal() {
        return statsLocalteamRedcardsTotal;
    }

    public final String getStatsLocalteamSavesTotal() {
        return statsLocalteamSavesTotal;
    }

    public final String getStatsLocalteamShotsBlocked() {
        return statsLocalteamShotsBlocked;
    }

    public final String getStatsLocalteamShotsInsidebox() {
        return statsLocalteamShotsInsidebox;
    }

    public final String getStatsLocalteamShotsOffgoal() {
        return statsLocalteamShotsOffgoal;
    }

    public final String getStatsLocalteamShotsOngoal() {
        return statsLocalteamShotsOngoal;
    }

    public final String getStatsLocalteamShotsOutsidebox() {
        return statsLocalteamShotsOutsidebox;
    }

    public final String getStatsLocalteamShotsTotal() {
        return statsLocalteamShotsTotal;
    }

    public final String getStatsLocalteamYellowcardsTotal() {
        return statsLocalteamYellowcardsTotal;
    }

    public final String getStatsVisitorteamCornersTotal() {
        return statsVisitorteamCornersTotal;
    }

    public final String getStatsVisitorteamFoulsTotal() {
        return statsVisitorteamFoulsTotal;
    }

    public final String getStatsVisitorteamOffsidesTotal() {
        return statsVisitorteamOffsidesTotal;
    }

    /**
     * The visitor accurate-pass count pairs with getStatsVisitorteamPassesTotal and
     * getStatsVisitorteamPassesPct; all three are independent strings with no link kept between
     * them.
     */
    public final String getStatsVisitorteamPassesAccurate() {
        return statsVisitorteamPassesAccurate;
    }
}
