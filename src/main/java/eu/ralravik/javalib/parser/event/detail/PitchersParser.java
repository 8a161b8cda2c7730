/*
 * Reads starting pitchers from a keyed feed. startFeed creates the result model, and each startRow
 * creates a pitcher object. parse fills that object's name, wins and losses, and a side key hands
 * the object to the model as the home or away pitcher.
 */
package eu.ralravik.javalib.parser.event.detail;

import eu.ralravik.javalib.data.event.pitchers.PitcherModelImpl;
import eu.ralravik.javalib.data.event.pitchers.PitchersModel;
import eu.ralravik.javalib.data.event.pitchers.PitchersModelImpl;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public class PitchersParser implements Parser<PitchersModel> {
	private enum ParsedKeys implements IdentAble<String>{
		PITCHER_PARTICIPANT_TYPE ("PIT"),
		PITCHER_NAME ("PIN"),
		PITCHER_WINS ("PIW"),
		PITCHER_LOSSES ("PIL");

		private static ParsedKeyByIdent<String, PitchersParser.ParsedKeys> keysByIdent =  new ParsedKeyByIdent<String, PitchersParser.ParsedKeys>(ParsedKeys.values(), null);

		public String ident;

		private ParsedKeys(String ident) {
			this.ident = ident;
		}

		public String getIdent() {
			return ident;
		}
		
		public static PitchersParser.ParsedKeys getByIdent(String ident) {
			return keysByIdent.getKey(ident);
		}	
	}

	/**
	 * Pitcher of the row being parsed; replaced on each startRow and cleared at feed end.
	 */
	private PitcherModelImpl modelPitcherAct;
	private PitchersModelImpl modelPitchers;
	
	@Override
	public void startFeed(PitchersModel modelData) {
		modelPitchers = new PitchersModelImpl();
	}

	@Override
	public void endFeed(PitchersModel data) {
		modelPitcherAct = null;
	}

	@Override
	public void startRow(PitchersModel modelData) {
		modelPitcherAct = new PitcherModelImpl();
	}

	@Override
	public void endRow(PitchersModel modelData) {

	}

	@Override
	public PitchersModel getParsedModel() {
		return modelPitchers;
	}

	@Override
	public void parse(PitchersModel modelData, String key, String value) {
		// Keys without a matching constant are ignored.
		ParsedKeys k = ParsedKeys.getByIdent(key);
		if (k != null) {
			switch (k) {
			// home away
			case PITCHER_PARTICIPANT_TYPE:
				// Only "H" and "A" are recognised; any other value leaves this row's pitcher
				// without a side.
				if(value.equals("H")){
					modelPitchers.setPitcherHome(modelPitcherAct);
				}else if(value.equals("A")){
					modelPitchers.setPitcherAway(modelPitcherAct);
				}
				break;
			case PITCHER_NAME:
				modelPitcherAct.setName(value);
				break;
			case PITCHER_WINS:
				// Wins and losses are stored as the raw strings, with no number parsing.
				modelPitcherAct.setWins(value);
				break;
			case PITCHER_LOSSES:
				modelPitcherAct.setLosses(value);
				break;
			}
		}
	}
}
