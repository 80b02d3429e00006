/*
 * Lets users register a channel under a kingdom name with "MESSAGER!reportChannelKingdom!<name>"
 * and then relay text to it from any channel with "MESSAGE!<name>!<text>". Registrations live only
 * in the kingdomChannel map, which persists across events, so a relay works only after that name
 * was reported.
 */
package color;

import java.util.HashMap;

import net.dv8tion.jda.api.entities.Message;
import net.dv8tion.jda.api.entities.MessageChannel;
import net.dv8tion.jda.api.entities.User;
import net.dv8tion.jda.api.events.message.MessageReceivedEvent;
import net.dv8tion.jda.api.hooks.ListenerAdapter;


public class mailerListener extends ListenerAdapter {

    private HashMap<String , MessageChannel> kingdomChannel = new HashMap<>();

    @Override
    public void onMessageReceived(MessageReceivedEvent event) {
        if (event.getAuthor().isBot()) return;
        Message msg = event.getMessage();
        String content = msg.getContentRaw();
        // Content must be longer than 10 characters before either prefix is checked with
        // substring.
        if(content.length()>10)
        {
            if (content.substring(0,9).equals("MESSAGER!"))
            {
                System.out.println(content);
                // The 21 characters from index 9 to 30 are the command word; the name starts at
                // index 30. For example, "MESSAGER!reportChannelKingdom!Nord" registers "Nord".
                if(content.length()>31 && content.substring(9, 30).equals("reportChannelKingdom!"))
                {
                    // Reporting an existing name again replaces its channel.
                    kingdomChannel.put(content.substring(30, content.length()),event.getChannel());
                    System.out.println(content.substring(30, content.length()));
                    msg.getChannel().sendMessage("Ce channel a été report comme : \""+content.substring(30, content.length())+"\"").queue();
                }
            }
            if(content.substring(0,8).equals("MESSAGE!"))
            {
                String[] divisedContent = content.split("!");
                // Text that contains "!" splits into more than three parts and gets no reply at
                // all.
                if(divisedContent.length==3)
                {
                    if(kingdomChannel.containsKey(divisedContent[1]))
                    {
                        kingdomChannel.get(divisedContent[1]).sendMessage("Un messager arrive en portant un message de " + event.getAuthor().getAsMention() + " : \n\"" + divisedContent[2]+"\"").queue();
                    }
                    else
                    {
                        msg.getChannel().sendMessage("\""+divisedContent[1]+"\" doesn't exist").queue();
                    }
                }
            }
        }
    }

    /**
     * Sends a message privately to a user.
     *
     * @param   user
     *          The {@link User User} we want to send a message to
     *
     * @param   dm
     *          {@link String String} that stores our message
     */
    public void sendPrivateMessage(User user, String dm) {
        // Opening the private channel is asynchronous, so the message is sent inside its callback.
        user.openPrivateChannel().queue((channel) -> {
            channel.sendMessage(dm).queue();
        });
    }
}
