package io.codevo.misalix.octopus.internal;

public class SizeParser extends Provider2.ParserBase<MetricSource> {
    @Override
    public MetricSource toJson() {
        // Despite its name, this returns the empty 0x0 size used as the fallback.
        return new SizeParser.Size2(0, 0);
    }

    @Override
    public MetricSource parseParts(String[] parts) {

        MetricSource result = null;

        try {
            final int value1 = Integer.parseInt(parts[0]);
            final int value2 = Integer.parseInt(parts[1]);
            result = new Size2(value1, value2);
        } catch (Exception ignored) {
            result = toJson();
        }

        return result;
    }

    public static final class Size2 implements MetricSource {
        public final int width;
        public final int height;

        private Size2(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public float getScale() {
            // Width is reported as the scale and height as the offset.
            return width;
        }

        @Override
        public float getOffset() {
            return height;
        }

        @Override
        public boolean isEnabled() {
            return width != 0 || height != 0;
        }
    }
}
