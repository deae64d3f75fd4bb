-- The privacy notice of the first start: title (1), HTML body with a link (2), button (3).
CREATE TABLE table_legacy (keyword TEXT PRIMARY KEY, en TEXT, de TEXT);
INSERT INTO table_legacy VALUES
  ('1', 'Privacy', 'Datenschutz'),
  ('2', 'Your results stay on this device. The app shows ads; the ad partner may use data as its <a href="https://policies.google.com/technologies/partner-sites">privacy policy</a> says.',
        'Deine Ergebnisse bleiben auf diesem Gerät. Die App zeigt Werbung; der Werbepartner kann Daten so nutzen, wie es seine <a href="https://policies.google.com/technologies/partner-sites">Datenschutzerklärung</a> sagt.'),
  ('3', 'Accept', 'Akzeptieren');
