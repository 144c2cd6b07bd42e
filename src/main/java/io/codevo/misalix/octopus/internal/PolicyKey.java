/*
 * Registry of 23 shared ProviderFactory instances, one field per implementation, each created once
 * when the class is first loaded. Callers pick a factory by field rather than constructing one, so
 * every use of a field shares the same instance and any state it holds. Being public static final,
 * the references cannot be reassigned, though the objects may still change if their classes allow
 * it.
 */
package io.codevo.misalix.octopus.internal;

public final class PolicyKey
{
    /**
     * Fields initialize in declaration order, and a constructor that throws here makes the whole
     * class fail to load, so no field becomes usable.
     */
    public static final ProviderFactory providerA = new ProviderFactory3();
    public static final ProviderFactory providerB = new BooleanSettingCheck();
    public static final ProviderFactory providerC = new ZeroValueProvider();
    public static final ProviderFactory providerD = new FlagProvider();
    public static final ProviderFactory providerE = new SyncConfigFactory();
    public static final ProviderFactory providerF = new ReflectionProviderFactory();
    public static final ProviderFactory providerG = new ClientFactory();
    public static final ProviderFactory providerH = new ProviderSource();
    public static final ProviderFactory providerI = new ProviderFactory4();
    public static final ProviderFactory providerJ = new SdkReporterFactory();
    public static final ProviderFactory providerK = new TagMapProvider();
    public static final ProviderFactory providerL = new ProviderFactory5();
    public static final ProviderFactory providerM = new LongValueSource();
    public static final ProviderFactory providerN = new BooleanCheck();
    public static final ProviderFactory providerO = new ConfigMapProvider();
    public static final ProviderFactory providerP = new StringProvider();
    public static final ProviderFactory providerQ = new StringSource();
    public static final ProviderFactory providerR = new ProviderFactory2();
    public static final ProviderFactory providerS = new ValueProvider2();
    public static final ProviderFactory providerT = new ZeroLongCase();
    public static final ProviderFactory providerU = new LongValueProvider();
    public static final ProviderFactory providerV = new TokenStringProvider();
    public static final ProviderFactory providerW = new StringProviderFactory();
}
