/*
 * Stand-in for the game engine's team: one object per team name, so teams compare by identity.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Team {
    private static final Map<String, Team> TEAMS = new HashMap<>();
    public final String name;

    private Team(String name) {
        this.name = name;
    }

    public static Team named(String name) {
        return name == null ? null : TEAMS.computeIfAbsent(name, Team::new);
    }
}
