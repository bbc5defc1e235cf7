/*
 * Pairs a number with its display text: toString gives the formatted text while compareTo orders
 * by the number. Sorting by it is therefore numeric, so 9 comes before 10, unlike with the
 * strings.
 */
package views.util;

import data.basictypes.Cardinal;

import java.text.NumberFormat;

/**
 * A number shown with a format (and an optional prefix and suffix), sorted by its value.
 */
public class FormattedValue implements Comparable
{
	private final double value;
	private final String text;

	public FormattedValue(Cardinal value, double scale, NumberFormat format)
	{
		this(value, scale, format, null, null);
	}

	public FormattedValue(Cardinal value, double scale, NumberFormat format, String prefix, String suffix)
	{
		// A null Cardinal gives the value 0 and empty text, so it sorts with the zeros but shows
		// blank.
		this.value = value == null ? 0 : value.getValue() * scale;
		this.text = value == null ? "" : (prefix == null ? "" : prefix) + format.format(this.value) + (suffix == null ? "" : suffix);
	}

	public FormattedValue(Double value, NumberFormat format)
	{
		this.value = value.doubleValue();
		this.text = format.format(this.value);
	}

	public int compareTo(Object o)
	{
		return Double.compare(value, ((FormattedValue) o).value);
	}

	public String toString()
	{
		return text;
	}
}
