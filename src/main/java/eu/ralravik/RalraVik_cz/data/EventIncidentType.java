/*
 * Maps numeric incident and statistic codes to named constants and back. Each constant carries a
 * fixed integer id, and a static lookup built from all constants resolves an id back to its
 * constant. validateSummaryIncident uses that lookup to accept only the incident kinds listed in
 * its switch. Ids are not ordinals, and the declaration order does not follow them, so stored or
 * compared values should come from getId() rather than ordinal().
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum EventIncidentType implements IdentAble<Integer> {
	YELLOW_CARD(1),
	RED_CARD(2),	
	GOAL(3),
	OWN_GOAL(4),
	PENALTY_KICK(5),
	SUBSTITUTION_OUT(6),
	SUBSTITUTION_IN(7),
	ASSISTANCE(8),
	SUSPENSION(9),
	PENALTY_SCORED(10),
	PENALTY_MISSED(11),
	BALL_POSSESSION(12),
	SHOTS_ON_GOAL(13),
	SHOTS_OFF_GOAL(14),
	FREE_KICKS(15),
	CORNER_KICKS(16),
	OFFSIDES(17),
	THROW_IN(18),
	GOALKEEPER_SAVES(19),
	GOAL_KICKS(20),
	FOULS(21),
	RED_CARDS(22),
	YELLOW_CARDS(23),
	SERVICE(24),
	HITS(25),
	ERRORS(26),
	TOUCH_DOWN(27),
	EXTRA_POINT(28),
	TWO_POINT_CONVERSION(29),
	FIELD_GOAL(30),
	SAFETY(31),
	FOUR_P_FIELD_GOAL(32),
	ROUGE(33),
	GOAL_ATTEMPTS(34),
	OUTS(35),
	OVERS(36),
	ACES(37),
	DOUBLE_FAULTS(38),
	BREAKS(39),
	BREAK_POINTS_WON(40),
	MAX_POINTS_IN_ROW(41),
	MAX_GAMES_IN_ROWS(42),
	SERVICE_POINTS_WON(43),
	SERVICE_POINTS_LOST(44),
	SERVICE_GAMES_WON(45),
	SERVICE_GAMES_LOST(46),
	NOT_ON_PITCH(47),
	ASSISTANCE_SECOND(48),
	SHOOTING(49),
	PENALTIES(50),
	POWERPLAY_GOALS(51),
	SHORTHANDED_GOALS(52),
	POWERPLAY(53),
	PENALTY_KILLING(54),
	FACEOFFS_WON(55),
	EMPTY_NET_GOALS(56),
	SAVES(57),
	PIM(58),
	SERVE_1ST_PCT(59),
	SERVE_1ST_WON(60),
	SERVE_2ND_WON(61),
	SERVICE_GAMES_PLAYED(62),
	RETURN_POINTS_1ST_WON(63),
	RETURN_POINTS_2ND_WON(64),
	TOTAL_POINTS_WON(65),
	RETURN_GAMES_PLAYED(66),
	BREAK_POINTS_SAVED(67),
	WINNERS(68),
	UNFORCED_ERRORS(69),
	SERVE_1ST_TOTAL(70),
	SERVE_2ND_TOTAL(71),
	RETURN_GAMES_WON(72),
	RETURN_GAMES_LOST(73),
	RETURN_POINTS_WON(74),
	RETURN_POINTS_LOST(75),
	TOTAL_GAMES_WON(76),
	TOTAL_POINTS(77),
	TOTAL_GAMES(78),
	SERVICE_POINTS_PLAYED(79),
	RETURN_POINTS_PLAYED(80),
	WICKETS_1ST_INNING(81),
	WICKETS_2ND_INNING(82),
	POWERPLAY_GOAL(83),
	SHORTHANDED_GOAL(84),
	EMPTY_NET_GOAL(85),
    UNCERTAINTY(86),
	
	/**
	 * Ids jump from 86 to 101 here and skip further numbers below; lookup goes by the stated id,
	 * so gaps need no filler constants.
	 */
	BALLS_BOWLED(101),
	OVERS_BOWLED(102),
	BALLS_FACED(103),
	WICKETS_TAKEN(104),
	MAIDENS_BOWLED(105),
	BOUNDARY_FOURS(106),
	BOUNDARY_SIXES(107),
	BATSMAN_OUTED(108),
	RUNS_SCORED(109),
	RUNS_CONCEDED(110),
	RUNS_SCORED_PER_OVER(111),
	RUNS_CONCEDED_PER_OVER(112),
	MINUTES_BATTED(113),
	ASSISTS(114),
	BLOCKS(115),
	TURNOVERS(116),
	PERSONAL_FAULTS(117),
	FIELD_GOALS_MADE(118),
	FIELD_GOALS_ATTEMPED(119),
	FIELD_GOALS(120),
	TWO_POINTS_FIELD_GOALS_MADE(121),
	TWO_POINTS_FIELD_GOALS_ATTEMPED(122),
	TWO_POINTS_FIELD_GOALS(123),
	THREE_POINTS_FIELD_GOALS_MADE(124),
	THREE_POINTS_FIELD_GOALS_ATTEMPED(125),
	THREE_POINTS_FIELD_GOALS(126),
	FREE_THROWS_MADE(127),
	FREE_THROWS_ATTEMPED(128),
	FREE_THROWS(129),
	OFFENSIVE_REBOUNDS(130),
	DEFFENSIVE_REBOUNDS(131),
	
	BATSMAN(134),
	BOWLER(137),
	AT_BAT(138),
	TWO_B_DOUBLE(139),
	THREE_B_TRIPLE(140),
	HOME_RUNS(141),
	RUN_BATTED_IN(142),
	LEFT_ON_BASE(143),
	BASE_ON_BALLS(144),
	STRIKEOUTS(145),
	STOLEN_BASES(146),
	BATTING_AVERAGE(147),
	DOWNS_1ST(152),
	TOTAL_YARDS(153),
	PASSING_YARDS(154),
	RUSHING_YARDS(155),
	PENALTIES_YARDS(156),
	PUNTS(157),
	BLOCKED_SHOOTS(158),
	OUT(159),
	NO_BALLS(163),
	WHIDE(164),
	TRIES(167),
	TOTAL_REBOUNDS(168),
	BYE(174),
	LEG_BYE(175),
	EXTRAS(176),
	BEHIND(179),
	GOALS_2(180),
	KICKS(182),
	MARKS(183),
	HANDBALLS(184),
	DISPOSALS(185),
	GOALS(186),
	BEHINDS(187),
	HITOUTS(188),
	TACKLES(189),
	FREES_FOR(190),
	FREES_AGAINST(191),
	SUPER_GOALS(197),
	SUPER_GOAL(199),
	CLEARENCES(200),
	CONVERSION_GOALS(202),
	PENALTY_GOALS(203),
	PENALTY_GOAL_ATTEMPTS(204),
	DROPPED_GOALS(205),
	/**
	 * Declared out of numeric order, with 226 placed between 205 and 206; position affects only
	 * ordinal() and the values() order, not getById.
	 */
	DROPPED_GOALS_ATTEMPTS(226),
	DO_TRY(206),
	CONVERSION_GOAL(207),
	PENALTY_GOAL(208),
	DROP_GOAL(209),
	CONVERSION_GOAL_ATTEMPTS(210),
	GOALS_PERCENT(211),
	TOTAL_RUNS(212),
	METRES_RUN_WITH_BALL(213),
	RED_CARDS_2(218),
	YELLOW_CARDS_2(219),
	PENALTY_TRY(265),
	PENALTY_SHOT(267),
	GOLF_FINAL_RESULT(268),
	STEALS(274),
	MINOR_PENALTY(276),
	MAJOR_PENALTY(277),
	PERSONAL_FOUL(278),
	GAME_MISCONDUCT(279),
	CUT_OFF(280),
	BEHIND_RUSHED(295),
	SINGLE_POINT(296),
	B(160),
	C(161),
	LBW(162),
	RunOut(181),
	ST(201),
	MISSED_PENALTY(348),
	MISSED_CONVERSION(349),
	MISSED_DROP_GOAL(350),
	MISSED_FIELD_GOAL(351),
	MISSED_EXTRA_POINT(352),
	TWO_POINT_CONVERSION_FAILED(353),
	/**
	 * The only negative id; it is looked up by -2 through the same getById path as every other
	 * constant.
	 */
	VIRTUAL_YELLOW_RED_CARD(-2)
;
	
	/**
	 * Set once by the constructor and not reassigned in the code shown; getId and getIdent both
	 * return it.
	 */
	private int id;
	
	/**
	 * Static fields of an enum are initialized after all constants are constructed, so values()
	 * here already holds every constant; the lookup is built once, when the class loads.
	 */
	private static ParsedKeyByIdent<Integer, EventIncidentType> keysByIdent = new ParsedKeyByIdent<Integer, EventIncidentType>(values(), null);
	
	private EventIncidentType(int i) {
		this.id = i;
	}
	
	public int getId() {
		return id;
	}
	
	/**
	 * Exposes the id through IdentAble so the generic lookup can index the constants by it; the
	 * int is boxed to Integer on each call.
	 */
	@Override
	public Integer getIdent() {
		return id;
	}
	
	/**
	 * Resolves an id through keysByIdent; the int argument is autoboxed to Integer for the lookup.
	 */
	public static EventIncidentType getById(int i) {
		return keysByIdent.getKey(i);
	}
	
	/**
	 * Returns true only when the id resolves to one of the constants listed in the switch below.
	 * It returns false otherwise, including when the lookup yields null. For example, 3 gives GOAL
	 * and true, while 13 gives SHOTS_ON_GOAL, which is not listed, and false. Likewise 83
	 * (POWERPLAY_GOAL) passes but 51 (POWERPLAY_GOALS) does not.
	 */
	public static boolean validateSummaryIncident(int id) {
		
		boolean valid = false;
		
		EventIncidentType t = getById(id);
		// Switching on a null enum would throw NullPointerException, so unresolved ids skip the
		// switch and stay invalid.
		if(t != null) {
			switch (t) {
			
				case RED_CARD:case YELLOW_CARD:
				case GOAL:case OWN_GOAL:case PENALTY_KICK:
				case SUBSTITUTION_OUT: case SUBSTITUTION_IN:case ASSISTANCE:
				case SUSPENSION:
				case PENALTY_SCORED: case PENALTY_MISSED:
				case TOUCH_DOWN: case EXTRA_POINT: case SINGLE_POINT: case TWO_POINT_CONVERSION:
				case FIELD_GOAL: case SAFETY:
				case FOUR_P_FIELD_GOAL: case ROUGE:
				case POWERPLAY_GOAL: case SHORTHANDED_GOAL: case EMPTY_NET_GOAL:
				case NOT_ON_PITCH:case ASSISTANCE_SECOND:
				case BEHIND:
				case BEHIND_RUSHED:
				case SUPER_GOAL:
					case DO_TRY: case CONVERSION_GOAL: case PENALTY_GOAL: case DROP_GOAL:
				case PENALTY_TRY:
				case PENALTY_SHOT:
				case MINOR_PENALTY: case MAJOR_PENALTY: case PERSONAL_FOUL: case GAME_MISCONDUCT:
				case MISSED_PENALTY: case MISSED_CONVERSION: case MISSED_DROP_GOAL: case MISSED_FIELD_GOAL: case MISSED_EXTRA_POINT: case TWO_POINT_CONVERSION_FAILED:
					// Every listed case falls through to this single assignment; any unlisted
					// constant matches no case and leaves valid false.
					valid = true;
				
					break;
			
			}
		}
		return valid;
	}
}
