/*
 * Builds lists of PushPayload records and passes each list in a single call to
 * StatUtil.statisticMessage, returning its boolean result. Every payload carries this app's
 * package name, taken from the Context, as its package field. The four entry points differ only in
 * what fills the other fields: one command, one command with PushOptions, one record per listed
 * name, or records per map key and its options. Nothing is stored between calls.
 */
package app.push2;

import android.content.Context;

import com.heytap.mcssdk.utils.StatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import message.PushOptions;
import message.PushPayload;

public class PushTargetHelper {

    /**
     * Builds one payload that pairs this app's package name with the command, and returns the
     * result of StatUtil.statisticMessage for it.
     */
    public static boolean sendToCurrentApp(Context context, String commandArguments) {
        List<PushPayload> pushPayloads = new ArrayList<>();
        String packageName = context.getPackageName();
        String command = commandArguments;
        pushPayloads.add(
                new PushPayload(
                        packageName,
                        command
                )
        );
        return StatUtil.statisticMessage(context, pushPayloads);
    }

    /**
     * With null options this builds the same two-field payload as sendToCurrentApp. Otherwise it
     * copies type, global id, task id and both extras from options, puts the command fifth and
     * leaves the sixth field null.
     */
    public static boolean sendWithOptions(Context context, String commandArguments, PushOptions options) {
        List<PushPayload> pushPayloads = new ArrayList<>();
        String packageName = context.getPackageName();
        String command = commandArguments;
        pushPayloads.add(
                options == null ? new PushPayload(
                        packageName,
                        command
                ) : new PushPayload(
                        options.getType(),
                        packageName,
                        options.getGlobalId(),
                        options.getTaskId(),
                        command,
                        null,
                        options.getStatisticsExtra(),
                        options.getDataExtra()
                )
        );
        return StatUtil.statisticMessage(context, pushPayloads);
    }

    public static boolean sendToTargets(Context context, List<String> packageNamesWithoutOptions) {
        List<PushPayload> pushPayloads = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still calls StatUtil.statisticMessage, but with an empty payload list.
        if (packageNamesWithoutOptions != null && packageNamesWithoutOptions.size() != 0) {
            // Each listed name, duplicates included, becomes its own payload in list order, in the
            // position the other methods give to the command.
            for (String packageName2 : packageNamesWithoutOptions) {
                pushPayloads.add(
                        new PushPayload(
                                packageName,
                                packageName2
                        )
                );
            }

        }
        return StatUtil.statisticMessage(context, pushPayloads);
    }

    /**
     * 键对应的选项列表为 null 时，只按键生成一条不带选项的记录。
     */
    public static boolean sendGrouped(Context context, Map<String, List<PushOptions>> packageMap) {
        // Only a null map returns false without calling StatUtil.statisticMessage. An empty map sends an empty list.
        if (packageMap == null) {
            return false;
        }
        String packageName = context.getPackageName();
        List<PushPayload> pushPayloads = new ArrayList<>();
        Set<String> keySet = packageMap.keySet();
        // Payload order follows the key iteration order of the Map implementation that was passed
        // in.
        for (String key : keySet) {
            List<PushOptions> optionsList = packageMap.get(key);
            // An empty list adds nothing for its key, whereas a null list still adds one record.
            if (optionsList != null) {
                for (PushOptions options : optionsList) {
                    // Each options entry yields one payload built the way sendWithOptions builds
                    // it, with the map key in the command position.
                    pushPayloads.add(
                            new PushPayload(
                                    options.getType(),
                                    packageName,
                                    options.getGlobalId(),
                                    options.getTaskId(),
                                    key,
                                    null,
                                    options.getStatisticsExtra(),
                                    options.getDataExtra()
                            )
                    );
                }
            } else {
                pushPayloads.add(new PushPayload(packageName, key));
            }

        }
        return StatUtil.statisticMessage(context, pushPayloads);
    }

}
