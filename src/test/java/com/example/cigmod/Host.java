/*
 * Loading attaches a log4j appender to the root logger before the Loader is built, so warnings and
 * worse logged during loading and later use are added to the shared warnings list as the level, a
 * space and the message. Each load adds one more appender and nothing clears the list, so it
 * builds up across loads in one JVM.
 */
package com.example.cigmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/**
 * Acts as the game does for a player in the tests: loads the mod, right-clicks and ticks, and keeps
 * the warnings and errors that are logged.
 */
final class Host {
    static final List<String> warnings = new ArrayList<>();

    static Loader load(Side side) throws Exception {
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                warnings.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
            }
        };
        // Log4j does not deliver events to an appender that has not been started.
        appender.start();
        LoggerContext context = LoggerContext.getContext(false);
        // The WARN level on this reference drops INFO and below.
        context.getConfiguration().getRootLogger().addAppender(appender, Level.WARN, null);
        // Makes loggers that already exist pick up the changed root logger.
        context.updateLoggers();
        return new Loader(side);
    }

    static ItemStack stack(Item item, int count, int damage) {
        ItemStack stack = new ItemStack(item);
        // A new stack holds one, so count - 1 is added; e.g. stack(lighter, 1, 12) is one lighter
        // at damage 12.
        stack.func_190917_f(count - 1);
        stack.func_77964_b(damage);
        return stack;
    }

    /** A right-click: the held item's use, whose returned stack goes back into the hand. */
    static ActionResult<ItemStack> rightClick(EntityPlayer player, EnumHand hand) {
        ActionResult<ItemStack> result = player.func_184586_b(hand).func_77973_b()
                .func_77659_a(player.field_70170_p, player, hand);
        // Putting the returned stack back is how a use that used up its item leaves the hand
        // empty.
        player.func_184611_a(hand, result.getResult());
        return result;
    }

    static void tick(EntityPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.onUpdate();
        }
    }
}
