/*
 * Declares a Forge config spec with one "encryption" section that holds a boolean switch
 * defaulting to false and a string value, all built once in the static initializer.
 */
package forge.rulecontrol.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RuleControlConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> RC_ENCRYPTED;
    public static final ForgeConfigSpec.ConfigValue<String> RC_PASSWORD;

    static {
        BUILDER.push("encryption");
        RC_ENCRYPTED = BUILDER.define("usePassword", false);
        RC_PASSWORD = BUILDER.define("password", "");
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
