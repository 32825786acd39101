/*
 * Stand-in for the sign-in service: it keeps named sessions on this machine and signs no one in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SessionService {
    private final List<NameHolder> sessions = new ArrayList<>();
    private NameHolder current;
    public int saves;

    public NameHolder createSession(String kind) {
        NameHolder holder = new NameHolder();
        sessions.add(holder);
        return holder;
    }

    public void setSession(NameHolder session) {
        current = session;
    }

    public NameHolder getSession() {
        return current;
    }

    public void save() {
        saves++;
    }
}
