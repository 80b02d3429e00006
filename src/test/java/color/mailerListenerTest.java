/*
 * Checks mailerListener through the Discord stub, which records each post, in order, as a channel
 * or user name followed by the text.
 */
package color;

import static org.junit.Assert.assertEquals;

import discord.Discord;
import java.util.List;
import org.junit.Test;

public class mailerListenerTest {

    private final Discord discord = new Discord();

    @Test
    public void carriesMessagesToReportedKingdoms() {
        discord.send("nord alice MESSAGER!reportChannelKingdom!Nord");
        discord.send("sud bob MESSAGE!Nord!Bonjour");
        discord.send("sud bob MESSAGE!Est!Bonjour");
        // The extra ! splits this into four parts, and the expected list shows that it produces no
        // post.
        discord.send("sud bob MESSAGE!Nord!Bon!jour");
        assertEquals(List.of("#nord: Ce channel a été report comme : \"Nord\"",
                "#nord: Un messager arrive en portant un message de <@bob> : \n\"Bonjour\"",
                "#sud: \"Est\" doesn't exist"), discord.posts);
    }

    @Test
    public void sendsPrivateMessages() {
        new mailerListener().sendPrivateMessage(discord.user("ana"), "Salut");
        assertEquals(List.of("@ana: Salut"), discord.posts);
    }
}
