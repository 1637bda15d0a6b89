/*
 * Holds a long flag, defaulting to -1, for the sequential cache load delay.
 */
package ads.render;

public abstract class CacheDelayFlags {
   public static final FlagDefinition sequentialCacheDelaySeconds = FlagDefinition.longFlag("gads:sequential_cache_delay_to_load_seconds", -1L);
}
