package com.soldenex.buchouthings.ui.liaota.plyreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.soldenex.buchouthings.config.MainConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the 3D point-cloud renderer (a GL view, by its name): a plain view that
 * reads the PLY data it is given (MainConfig.PLY_INPUTSTREAM) as far as its header, so that it
 * knows the format and the number of points, closes the stream, and draws nothing 3D.
 */
public class GLView extends View {

    private String format;
    private int vertexCount;

    public GLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputStream in = MainConfig.PLY_INPUTSTREAM;
        MainConfig.PLY_INPUTSTREAM = null;
        if (in != null) {
            readHeader(in);
        }
    }

    /** PLY header: "ply", "format ascii|binary_... 1.0", "element vertex N", ..., "end_header". */
    private void readHeader(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII))) {
            String line = reader.readLine();
            if (line == null || !line.trim().equals("ply")) {
                return;
            }
            while ((line = reader.readLine()) != null && !line.trim().equals("end_header")) {
                String[] parts = line.trim().split("\\s+");
                if (parts[0].equals("format") && parts.length > 1) {
                    format = parts[1];
                } else if (parts[0].equals("element") && parts.length > 2 && parts[1].equals("vertex")) {
                    vertexCount = Integer.parseInt(parts[2]);
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** The PLY format read from the header (ascii, binary_little_endian ...), or null. */
    public String getFormat() {
        return format;
    }

    /** Number of points the PLY header announces (0 if none was read). */
    public int getVertexCount() {
        return vertexCount;
    }
}
