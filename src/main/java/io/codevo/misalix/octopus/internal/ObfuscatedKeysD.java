package io.codevo.misalix.octopus.internal;

/**
 * Constants are held encoded and read through decrypt() where used. Every entry passes 0 as the
 * second argument.
 */
public final class ObfuscatedKeysD {
    public static final EncodedValue KEY_A = new EncodedValue<>("JSumJQWObJm2u1J2XKiHUplCVtNa", 0);
    public static final EncodedValue KEY_B = new EncodedValue<>("om/UC4LKHrcx/yBY2+z1fB4GJP3e", 0);
    public static final EncodedValue KEY_C = new EncodedValue<>("upKpN5o3Y4spAl1kwxGIQAb7WcHH", 0);
    public static final EncodedValue KEY_D = new EncodedValue<>("dUev9lXiZUrm11ulDMSOgckuXwAP", 0);
    public static final EncodedValue KEY_E = new EncodedValue<>("deU6H1VA8KPmdc5MDGYbaMmMyukO", 0);
    public static final EncodedValue KEY_F = new EncodedValue<>("DR/gVi26KuqejxQFdJzBIbF2EKB1", 0);
    public static final EncodedValue KEY_G = new EncodedValue<>("+idYrtqCkhJpt6z9g6R5y0ROqFiD", 0);
    public static final EncodedValue KEY_H = new EncodedValue<>("hSpWfKWPnMAWuqIv/Kl3GTtDporz", 0);
    public static final EncodedValue KEY_I = new EncodedValue<>("+SB20NmFvGxqsIKDgKNXtUdJhiaO", 0);
    public static final EncodedValue KEY_J = new EncodedValue<>("Cm9kgCrKrjyZ/5HTc+xF5bQGlHZ16Q==", 0);
    public static final EncodedValue KEY_K = new EncodedValue<>("HB3Rnzy4GyOPjSTMZZ7w+qJ0IWljmg==", 0);
    public static final EncodedValue KEY_L = new EncodedValue<>("PRPplx22IyuugxzERJDI8oN6GWFClw==", 0);
    public static final EncodedValue KEY_M = new EncodedValue<>("JZ4wjQU7+jG2DsXeXB0R6Jv3wHtaGw==", 0);
    public static final EncodedValue KEY_N = new EncodedValue<>("ZdnczkV8FnL2SSmdHFr9q9uwLDgaWw==", 0);
}
