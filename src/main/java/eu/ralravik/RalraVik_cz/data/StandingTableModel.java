/*
 * Holds one standings group: its name, its team rows and a single team field. TeamStanding is an
 * inner class, so each row needs an enclosing model, and its fillTeamView ignores position and
 * hands the team argument, not the row itself, to StandingTableFiller.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.StandingTableFiller;

import java.util.ArrayList;

/**
 * Model for one standings table.
 */
public class StandingTableModel {

	public String groupName;
	
	public ArrayList<TeamStanding> teams = new ArrayList<>();

	public TeamStanding team;
	
	public class TeamStanding{
		public int ranking;
		public String teamName;
		public int points;
		public int matchCount;
        public String score;
        public String gName;

        public TeamStanding(String gName){
            this.gName = gName;
        }


        public View fillTeamView(int position, LayoutInflater inflater, View convertView, ViewGroup parent, StandingTableModel.TeamStanding team) {

			return StandingTableFiller.fillTeamView(inflater, convertView, parent, team);
		}
		
	}
	
}
