// Stands in for Discord, which cannot be reached here.
package discord;

import color.mailerListener;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.dv8tion.jda.api.entities.*;
import net.dv8tion.jda.api.entities.channel.unions.MessageChannelUnion;
import net.dv8tion.jda.api.events.message.MessageReceivedEvent;

public class Discord {

    public final List<String> posts = new ArrayList<>();
    private final mailerListener listener = new mailerListener();

    private static <T> T make(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    private static Object action(Method method, Supplier<?> work) {
        return make(method.getReturnType(), (p, m, a) -> {
            // Calling any method on an action runs its work at once, passing the result to the
            // first argument as a callback when there is one; JDA instead queues requests
            // asynchronously.
            if (a == null) work.get(); else ((Consumer) a[0]).accept(work.get());
            return null;
        });
    }

    private <T> T channel(Class<T> type, String name) {
        return make(type, (p, m, a) -> action(m, () -> posts.add(name + ": " + a[0])));
    }

    public User user(String name) {
        return make(User.class, (p, m, a) -> switch (m.getName()) {
            // Stub users are never bots.
            case "isBot" -> false;
            case "getAsMention" -> "<@" + name + ">";
            default -> action(m, () -> channel(PrivateChannel.class, "@" + name));
        });
    }

    public void send(String line) {
        String[] word = line.split(" ", 3);
        listener.onEvent(new MessageReceivedEvent(null, 0, make(Message.class, (p, m, a) -> switch (m.getName()) {
            case "getContentRaw" -> word[2];
            case "getAuthor" -> user(word[1]);
            case "getChannel" -> channel(MessageChannelUnion.class, "#" + word[0]);
            default -> 0L;
        })));
    }

    public static void main(String[] args) {
        Discord discord = new Discord();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) discord.send(in.nextLine());
        discord.posts.forEach(System.out::println);
    }
}
