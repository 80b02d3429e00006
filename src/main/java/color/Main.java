/*
 * Starts a Discord bot using the token from the DISCORD_TOKEN environment variable, with
 * message-content access and mailerListener registered for events.
 */
package color;

import net.dv8tion.jda.api.JDABuilder;
import net.dv8tion.jda.api.requests.GatewayIntent;

public class Main {

    public static void main(String[] args) throws Exception {
        JDABuilder.createDefault(System.getenv("DISCORD_TOKEN"))
                .enableIntents(GatewayIntent.MESSAGE_CONTENT)
                .addEventListeners(new mailerListener())
                .build();
    }
}
